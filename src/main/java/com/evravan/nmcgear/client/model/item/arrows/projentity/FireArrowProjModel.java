/*
 * Points GeckoLib at the fixed firearrow model and texture for every FireArrowEntity, with no
 * animation file.
 */
package com.evravan.nmcgear.client.model.item.arrows.projentity;

import com.evravan.nmcgear.client.model.entities.projectile.FireArrowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FireArrowProjModel extends AnimatedGeoModel<FireArrowEntity> {
    /**
     * The files live under geo/item/arrows and textures/arrows, the same ones FireArrowModel uses
     * for the item.
     */
    @Override
    public ResourceLocation getModelLocation(FireArrowEntity object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/firearrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FireArrowEntity object) {
        return new ResourceLocation("nmcgear", "textures/arrows/firearrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FireArrowEntity animatable) {
        return null;
    }
}
