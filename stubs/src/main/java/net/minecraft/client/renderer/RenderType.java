// Stand-in for Minecraft 1.18.2 (stubs/): how something is drawn, named, with its texture if any.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }

    public static RenderType m_110504_() { return new RenderType("lines", null); }
}
