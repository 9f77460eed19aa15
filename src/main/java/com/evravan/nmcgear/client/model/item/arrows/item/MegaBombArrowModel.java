/*
 * Points GeckoLib at the fixed megabombarrow model and texture files, typed on BombArrowItem like
 * BombArrowModel.
 */
package com.evravan.nmcgear.client.model.item.arrows.item;

import com.evravan.nmcgear.items.BombArrowItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MegaBombArrowModel extends AnimatedGeoModel<BombArrowItem> {
    /**
     * The paths match MegaBombArrowProjModel, so the item and the flying entity share one model
     * and texture.
     */
    @Override
    public ResourceLocation getModelLocation(BombArrowItem object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/megabombarrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BombArrowItem object) {
        return new ResourceLocation("nmcgear", "textures/arrows/megabombarrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BombArrowItem animatable) {
        return null;
    }
}
