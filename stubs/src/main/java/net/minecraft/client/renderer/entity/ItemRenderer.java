// Stand-in for Minecraft 1.18.2 (stubs/): draws items; it hands a builtin/entity item model's stack to the item's
// stack renderer and records what else it is asked to draw, with the pose and overlay.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.math.Matrix4f;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.RenderProperties;

public class ItemRenderer {
    /** What was drawn: a stack (with its transform type) or a baked model, the pose it was drawn at and its overlay. */
    public record Drawn(ItemStack stack, ItemTransforms.TransformType transformType, BakedModel model, Matrix4f pose, int overlay) { }

    public final List<Drawn> drawn = new ArrayList<>();
    private final ItemModelShaper itemModelShaper = new ItemModelShaper();
    /** Whether each item's model has the parent builtin/entity, read once, as the game bakes its models once. */
    private final Map<ResourceLocation, Boolean> builtinEntity = new HashMap<>();

    public ItemModelShaper m_115103_() { return itemModelShaper; }

    /** As the game: a stack whose item model has the parent builtin/entity goes to its item's stack renderer. */
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack pose, MultiBufferSource buffers, int seed) {
        // Unlike the game, an empty stack is not skipped, and no model transform or half-block
        // shift is applied first.
        if (builtinEntity.computeIfAbsent(stack.m_41720_().getRegistryName(), ItemRenderer::isBuiltinEntity)) {
            RenderProperties.get(stack.m_41720_()).getItemStackRenderer().m_108829_(stack, type, pose, buffers, light, overlay);
        } else {
            drawn.add(new Drawn(stack, type, null, new Matrix4f(pose.m_85850_().m_85861_()), overlay));
        }
    }

    /** Whether the item model at assets/<namespace>/models/item/<path>.json has the parent builtin/entity. */
    private static boolean isBuiltinEntity(ResourceLocation item) {
        String file = "assets/" + item.m_135827_() + "/models/item/" + item.m_135815_() + ".json";
        try (InputStream in = ItemRenderer.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return false;
            JsonObject model = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return model.has("parent") && new ResourceLocation(model.get("parent").getAsString()).equals(new ResourceLocation("builtin/entity"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void m_115189_(BakedModel model, ItemStack stack, int light, int overlay, PoseStack pose, VertexConsumer buffer) {
        drawn.add(new Drawn(stack, null, model, new Matrix4f(pose.m_85850_().m_85861_()), overlay));
    }

    /**
     * The foil flag is ignored; the game adds the glint layer when it is set.
     */
    public static VertexConsumer m_115211_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) { return buffers.m_6299_(type); }

    public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) { return buffers.m_6299_(type); }
}
