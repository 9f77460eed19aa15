/*
 * Points GeckoLib at the fixed bombarrow model and texture for every BombArrowEntity, with no
 * animation file.
 */
package com.evravan.nmcgear.client.model.item.arrows.projentity;

import com.evravan.nmcgear.client.model.entities.projectile.BombArrowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BombArrowProjModel extends AnimatedGeoModel<BombArrowEntity> {
    /**
     * The files live under geo/item/arrows and textures/arrows, the same ones BombArrowModel uses
     * for the item.
     */
    @Override
    public ResourceLocation getModelLocation(BombArrowEntity object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/bombarrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BombArrowEntity object) {
        return new ResourceLocation("nmcgear", "textures/arrows/bombarrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BombArrowEntity animatable) {
        return null;
    }
}
