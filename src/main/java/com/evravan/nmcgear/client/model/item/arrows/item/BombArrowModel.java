/*
 * Points GeckoLib at fixed nmcgear model and texture files for BombArrowItem, whatever instance is
 * passed.
 */
package com.evravan.nmcgear.client.model.item.arrows.item;

import com.evravan.nmcgear.items.BombArrowItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BombArrowModel extends AnimatedGeoModel<BombArrowItem> {
    /**
     * The paths match BombArrowProjModel, so the item and the flying entity share one model and
     * texture.
     */
    @Override
    public ResourceLocation getModelLocation(BombArrowItem object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/bombarrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BombArrowItem object) {
        return new ResourceLocation("nmcgear", "textures/arrows/bombarrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BombArrowItem animatable) {
        return null;
    }
}
