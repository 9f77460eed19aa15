/*
 * Draws an arrow entity by rendering a baked item model, found by the location given to the
 * constructor, instead of a flat arrow texture; the pose is rotated to the entity's interpolated
 * angles, offset, drawn and then restored.
 */
package com.evravan.nmcgear.client.renderer.projectile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class JsonArrowRenderer<T extends AbstractArrow> extends ArrowRenderer<T> {
    /**
     * Fetched once from the client instance when the class loads, so the class must not load
     * before that instance exists.
     */
    private static final ItemRenderer itemRenderer;

    static {
        itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    /**
     * Looked up in the model manager on every render call rather than cached.
     */
    private final ResourceLocation modelLocation;

    public JsonArrowRenderer(EntityRendererProvider.Context renderManagerIn, ResourceLocation modelLocation) {
        super(renderManagerIn);

        this.modelLocation = modelLocation;
    }

    /**
     * Fixed stack passed to the model draw call together with the baked model.
     */
    private static final ItemStack dummyStack = new ItemStack(Items.f_42026_);

    @Override
    public void m_7392_(T entityIn, float entityYaw, float partialTicks, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn) {
        // Undone by the matching call at the end, so these pose changes do not carry over to later
        // renderers.
        matrixStack.m_85836_();

        // Each angle is interpolated by partialTicks between its previous and current values,
        // keeping motion smooth between ticks; the pitch on the next line is negated.
        matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_())));
        matrixStack.m_85845_(Vector3f.f_122223_.m_122240_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
        // Applied after both rotations, so the (-0.5, -0.4, 0) offset is in the rotated frame.
        matrixStack.m_85837_(-0.5D, -0.4D, 0.0D);
        BakedModel model = itemRenderer.m_115103_().m_109393_().getModel(this.modelLocation);
        RenderType renderType = Sheets.m_110791_();
        VertexConsumer vertexConsumer = ItemRenderer.m_115211_(bufferIn, renderType, true, false);
        Minecraft.m_91087_().m_91291_().m_115189_(model, dummyStack, packedLightIn, OverlayTexture.f_118083_, matrixStack, vertexConsumer);
        matrixStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // Fixed atlas location that is the same for every entity.
        return InventoryMenu.f_39692_;
    }
}
