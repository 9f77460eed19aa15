// Stand-in for Minecraft 1.18.2 (stubs/): draws items; it records what it is asked to draw, with the pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    /** What was drawn: a stack (with its transform type) or a baked model, and the pose it was drawn at. */
    public record Drawn(ItemStack stack, ItemTransforms.TransformType transformType, BakedModel model, Matrix4f pose) { }

    public final List<Drawn> drawn = new ArrayList<>();
    private final ItemModelShaper itemModelShaper = new ItemModelShaper();

    public ItemModelShaper m_115103_() { return itemModelShaper; }

    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack pose, MultiBufferSource buffers, int seed) {
        drawn.add(new Drawn(stack, type, null, new Matrix4f(pose.m_85850_().m_85861_())));
    }

    public void m_115189_(BakedModel model, ItemStack stack, int light, int overlay, PoseStack pose, VertexConsumer buffer) {
        drawn.add(new Drawn(stack, null, model, new Matrix4f(pose.m_85850_().m_85861_())));
    }

    public static VertexConsumer m_115211_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) { return buffers.m_6299_(type); }

    public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) { return buffers.m_6299_(type); }
}
