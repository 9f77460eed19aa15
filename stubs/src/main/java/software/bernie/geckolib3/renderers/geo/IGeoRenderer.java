// Stand-in for GeckoLib 3 (stubs/): a GeckoLib renderer; its draw records the model, texture and render type.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public interface IGeoRenderer<T> {
    /** What GeckoLib renderers drew. */
    record Draw(ResourceLocation model, ResourceLocation texture, RenderType renderType, Object animatable) { }

    /**
     * Exists only in this stub; GeckoLib keeps no list of draws.
     */
    List<Draw> DRAWN = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    AnimatedGeoModel getGeoModelProvider();

    ResourceLocation getTextureLocation(T instance);

    default RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource buffers, VertexConsumer buffer, int light, ResourceLocation texture) {
        return RenderType.m_110473_(texture);
    }

    default Color getRenderColor(T animatable, float partialTicks, PoseStack stack, MultiBufferSource buffers, VertexConsumer buffer, int light) {
        return Color.WHITE;
    }

    default int getInstanceId(T animatable) { return animatable.hashCode(); }

    default void render(GeoModel model, T animatable, float partialTicks, RenderType type, PoseStack stack, MultiBufferSource buffers,
                        VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Only records the draw, whereas GeckoLib walks the model's bones and writes their cubes'
        // vertices into the buffer with the given light, overlay and colour.
        DRAWN.add(new Draw(model.location(), getTextureLocation(animatable), type, animatable));
    }
}
