/*
 * Points GeckoLib at the fixed megabombarrow model and texture for every MegaBombArrowEntity, with
 * no animation file.
 */
package com.evravan.nmcgear.client.model.item.arrows.projentity;

import com.evravan.nmcgear.client.model.entities.projectile.MegaBombArrowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MegaBombArrowProjModel extends AnimatedGeoModel<MegaBombArrowEntity> {
    /**
     * The files live under geo/item/arrows and textures/arrows, the same ones MegaBombArrowModel
     * uses for the item.
     */
    @Override
    public ResourceLocation getModelLocation(MegaBombArrowEntity object) {
        return new ResourceLocation("nmcgear", "geo/item/arrows/megabombarrow.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MegaBombArrowEntity object) {
        return new ResourceLocation("nmcgear", "textures/arrows/megabombarrow.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(MegaBombArrowEntity animatable) {
        return null;
    }
}
