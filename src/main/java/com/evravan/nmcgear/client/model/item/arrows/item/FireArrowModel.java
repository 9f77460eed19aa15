/*
 * Points GeckoLib at fixed nmcgear model and texture files for FireArrowItem, whatever instance is
 * passed.
 */
package com.evravan.nmcgear.client.model.item.arrows.item;

import com.evravan.nmcgear.items.FireArrowItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FireArrowModel extends AnimatedGeoModel<FireArrowItem> {
    /**
     * The paths match FireArrowProjModel, so the item and the flying entity share one model and
     * texture.
     */
    @Override
    public ResourceLocation getModelLocation(FireArrowItem object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/firearrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FireArrowItem object) {
        return new ResourceLocation("nmcgear", "textures/arrows/firearrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FireArrowItem animatable) {
        return null;
    }
}
