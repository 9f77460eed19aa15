// Stand-in for Minecraft 1.18.2 (stubs/): the block entity renderers (the stand-in has none).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
