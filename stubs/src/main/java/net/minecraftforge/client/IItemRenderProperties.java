// Stand-in for Forge 40 (stubs/): an item's client rendering hooks.
package net.minecraftforge.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IItemRenderProperties {
    BlockEntityWithoutLevelRenderer getItemStackRenderer();
}
