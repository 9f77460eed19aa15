/*
 * Draws an ice item model around any living entity whose LivingEntityDuck freeze flag is set,
 * sized from that entity's bounding box. The vanilla layer hook and the GeckoLib layer both end in
 * the static renderCommon, so both renderer families share one placement rule. The pose stack is
 * changed only between the matching calls at the start and end of the frozen branch, which leaves
 * it as it was for later layers.
 */
package com.evravan.nmcgear.client.renderer.projectile.layers;

import com.evravan.nmcgear.ducks.LivingEntityDuck;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

public class FrozenLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public FrozenLayer(RenderLayerParent<T, M> entityRendererIn) {
        super(entityRendererIn);
    }

    /**
     * One stack shared by every render call; the code here only reads it.
     */
    private static final ItemStack ice = Items.f_41980_.m_7968_();

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn,
                       T entity, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        renderCommon(matrixStack, buffer, packedLightIn, entity, limbSwing, limbSwingAmount,
                partialTicks, ageInTicks, netHeadYaw, headPitch);
    }

    public static <T extends LivingEntity> void renderCommon(PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn,
                                                             T entity, float limbSwing, float limbSwingAmount,
                                                             float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The cast assumes every rendered living entity implements LivingEntityDuck. An entity
        // that isn't frozen gets no drawing and no pose change.
        if (((LivingEntityDuck) entity).isFrozen()) {
            matrixStack.m_85836_();

            AABB bb = entity.m_142469_();

            // Players get a lower offset (0.65 instead of 1.0) and only 0.8 of the height factor.
            // For a player box read as 0.6, 1.8 and 0.6, the factors are 1.44, 3.456 and 1.44.
            matrixStack.m_85837_(0.0D, entity instanceof Player ? 0.65f : 1.0, 0.0D);
            double scale = 2.4;

            double bbX = bb.m_82362_();
            double bbY = bb.m_82376_();
            double bbZ = bb.m_82385_();

            matrixStack.m_85841_((float) (scale * bbX), (float) (scale * bbY * (entity instanceof Player ? 0.8 : 1.0)), (float) (scale * bbZ));
            Minecraft.m_91087_().m_91291_().m_174269_(ice, ItemTransforms.TransformType.FIXED, packedLightIn, OverlayTexture.f_118083_, matrixStack, buffer, 0);

            matrixStack.m_85849_();
        }
    }
}
