/*
 * Finds GeckoLib model and texture files for any animated item from the m_135815_ string of its
 * registry name, under the "nmcgear" namespace. The animation location is fixed when the model is
 * built. For example, "sword" resolves to geo/item/sword.geo.json and textures/item/sword.png.
 */
package com.evravan.nmcgear.client.model.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoItemModel<T extends Item & IAnimatable> extends AnimatedGeoModel<T> {
    private static final ResourceLocation DUMMY = new ResourceLocation("nmcgear", "animations/animation.dummy.json");

    protected final ResourceLocation animation;

    public GeoItemModel() {
        // Every item built with this constructor shares the DUMMY animation file.
        this(DUMMY);
    }

    public GeoItemModel(ResourceLocation animation) {
        this.animation = animation;
    }

    @Override
    public ResourceLocation getModelLocation(T item) {
        String name = item.getRegistryName().m_135815_();

        return new ResourceLocation("nmcgear", "geo/item/" + name + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(T item) {
        String name = item.getRegistryName().m_135815_();

        return new ResourceLocation("nmcgear", "textures/item/" + name + ".png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(T item) {
        return this.animation;
    }
}
