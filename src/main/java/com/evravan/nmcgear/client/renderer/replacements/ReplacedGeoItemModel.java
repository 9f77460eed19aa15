package com.evravan.nmcgear.client.renderer.replacements;

import static com.evravan.nmcgear.NMCGear.MOD_ID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Model of a replaced item; its paths come from an id's path or the item's registry path, as GeoItemModel derives
 * them, always under the mod's namespace.
 */
public class ReplacedGeoItemModel extends AnimatedGeoModel<ReplacedItemModelAnimations> {
    /**
     * Every replaced item shares this one animation file.
     */
    private static final ResourceLocation DUMMY = new ResourceLocation(MOD_ID, "animations/animation.dummy.json");

    private final String name;

    public ReplacedGeoItemModel(ResourceLocation id) {
        // Only the path is kept. For example, minecraft:iron_sword gives
        // geo/item/iron_sword.geo.json and textures/item/iron_sword.png, both in the mod's
        // namespace.
        this.name = id.m_135815_();
    }

    /**
     * The item must already be registered, so that its registry name is set.
     */
    public ReplacedGeoItemModel(Item item) {
        this(item.getRegistryName());
    }

    @Override
    public ResourceLocation getModelLocation(ReplacedItemModelAnimations object) {
        return new ResourceLocation(MOD_ID, "geo/item/" + name + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ReplacedItemModelAnimations object) {
        return new ResourceLocation(MOD_ID, "textures/item/" + name + ".png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ReplacedItemModelAnimations animatable) {
        return DUMMY;
    }
}
