/*
 * Points GeckoLib at fixed nmcgear model and texture files for IceArrowItem, whatever instance is
 * passed.
 */
package com.evravan.nmcgear.client.model.item.arrows.item;

import com.evravan.nmcgear.items.IceArrowItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IceArrowModel extends AnimatedGeoModel<IceArrowItem> {
    /**
     * The paths match IceArrowProjModel, so the item and the flying entity share one model and
     * texture.
     */
    @Override
    public ResourceLocation getModelLocation(IceArrowItem object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/icearrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(IceArrowItem object) {
        return new ResourceLocation("nmcgear", "textures/arrows/icearrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(IceArrowItem animatable) {
        return null;
    }
}
