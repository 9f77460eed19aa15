/*
 * Draws an item stack with a GeckoLib model for items that are not animatable themselves, using
 * one ReplacedItemModelAnimations as the animatable for every stack this renderer draws. On each
 * call, m_108829_ asks the model provider for the model and texture, feeds the stack into an
 * animation event and lets the provider apply custom animations. It then draws the model inside a
 * pushed pose. The provider and the animatable are fixed at construction and shared by all stacks,
 * so their animation state is shared too.
 */
package com.evravan.nmcgear.client.renderer.item.replacements;

import com.evravan.nmcgear.client.renderer.replacements.ReplacedGeoItemModel;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedItemModelAnimations;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

/**
 * Item-stack renderer for items that are not IAnimatable themselves: the model is drawn with a
 * ReplacedItemModelAnimations standing in as the animatable.
 */
public class ReplacedGeoItemRenderer<T extends Item> extends BlockEntityWithoutLevelRenderer implements IGeoRenderer<ReplacedItemModelAnimations> {
    /**
     * Supplies the model, the texture and the custom animations, and derives each path from the
     * animatable passed in.
     */
    private final ReplacedGeoItemModel modelProvider;
    private final ReplacedItemModelAnimations animatable;

    public ReplacedGeoItemRenderer(ReplacedGeoItemModel modelProvider, ReplacedItemModelAnimations animatable) {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        this.modelProvider = modelProvider;
        this.animatable = animatable;
    }

    @Override
    public void m_108829_(ItemStack itemStack, ItemTransforms.TransformType transformType, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, int packedOverlayIn) {
        GeoModel model = this.modelProvider.getModel(this.modelProvider.getModelLocation(animatable));
        // Limb swing and swing amount are 0 and the moving flag is false, since nothing walks
        // here. The stack goes in as the only extra data, where animation code can read it.
        AnimationEvent<ReplacedItemModelAnimations> itemEvent = new AnimationEvent<>(animatable, 0, 0, Minecraft.m_91087_().m_91296_(), false, Collections.singletonList(itemStack));
        // Every stack passes the same animatable, so getInstanceId gives the same id on every call
        // and all stacks of the item share one animation state.
        this.modelProvider.setCustomAnimations(animatable, this.getInstanceId(animatable), itemEvent);

        // Same placement as GeoItemItemRenderer: lifted a little and moved to the block's centre.
        stack.m_85836_();
        // The two moves add up to a net offset of (0.5, 0.51, 0.5).
        stack.m_85837_(0, 0.01f, 0);
        stack.m_85837_(0.5D, 0.5D, 0.5D);
        ResourceLocation texture = this.getTextureLocation(animatable);
        // The texture is bound at index 0, and the render type below is built from the same
        // location, so both refer to one texture.
        RenderSystem.m_157456_(0, texture);
        RenderType renderType = RenderType.m_110473_(texture);
        VertexConsumer vertexConsumer = ItemRenderer.m_115222_(bufferIn, renderType, true, itemStack.m_41790_());

        // Partial tick is 0, and colour and alpha are all 1, so the texture's colours are drawn
        // unchanged.
        render(model, animatable, 0, renderType, stack, bufferIn, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);

        // Pops the pose pushed before the translations. Without this, the offsets would carry into
        // whatever the caller draws after this item.
        stack.m_85849_();
    }

    @Override
    public ReplacedGeoItemModel getGeoModelProvider() {
        return this.modelProvider;
    }

    @Override
    public ResourceLocation getTextureLocation(ReplacedItemModelAnimations instance) {
        return this.modelProvider.getTextureLocation(instance);
    }
}
