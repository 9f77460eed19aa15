// Stand-in for Minecraft 1.18.2 (stubs/): render state; it records the textures bound.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static final List<ResourceLocation> SHADER_TEXTURES = new ArrayList<>();

    /**
     * The slot is ignored and the texture only recorded; the game binds the texture to that slot.
     */
    public static void m_157456_(int slot, ResourceLocation texture) { SHADER_TEXTURES.add(texture); }
}
