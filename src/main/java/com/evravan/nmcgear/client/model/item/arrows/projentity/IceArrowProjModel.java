/*
 * Points GeckoLib at the fixed icearrow model and texture for every IceArrowEntity, with no
 * animation file.
 */
package com.evravan.nmcgear.client.model.item.arrows.projentity;

import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IceArrowProjModel extends AnimatedGeoModel<IceArrowEntity> {
    /**
     * The files live under geo/item/arrows and textures/arrows, the same ones IceArrowModel uses
     * for the item.
     */
    @Override
    public ResourceLocation getModelLocation(IceArrowEntity object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/icearrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(IceArrowEntity object) {
        return new ResourceLocation("nmcgear", "textures/arrows/icearrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(IceArrowEntity animatable) {
        return null;
    }
}
