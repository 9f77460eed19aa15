// Stand-in for Minecraft 1.18.2 (stubs/): gives a vertex buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** The stand-in's buffers: each is the render type it was asked for. */
    class BufferSource implements MultiBufferSource {
        @Override public VertexConsumer m_6299_(RenderType type) { return new Buffer(type); }
    }

    record Buffer(RenderType type) implements VertexConsumer {
    }
}
