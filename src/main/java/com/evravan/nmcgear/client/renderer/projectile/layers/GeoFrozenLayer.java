/*
 * Gives GeckoLib-rendered entities the same frozen ice overlay as vanilla ones by forwarding every
 * render call unchanged to FrozenLayer.renderCommon. The freeze check, offsets and scaling
 * therefore live in one place, and any change there applies to both kinds of renderer.
 */
package com.evravan.nmcgear.client.renderer.projectile.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class GeoFrozenLayer<T extends LivingEntity & IAnimatable> extends GeoLayerRenderer<T> {
    public GeoFrozenLayer(IGeoRenderer<T> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn,
                       T entity, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        FrozenLayer.renderCommon(matrixStack, buffer, packedLightIn, entity, limbSwing, limbSwingAmount,
                partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
