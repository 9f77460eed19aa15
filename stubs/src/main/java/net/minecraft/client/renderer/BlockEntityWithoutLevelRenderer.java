// Stand-in for Minecraft 1.18.2 (stubs/): draws an item stack in code; Forge items hand one out through
// IItemRenderProperties.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
    }

    /**
     * Draws nothing; the game's draws shields, tridents, chests and the like.
     */
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType type, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
    }
}
