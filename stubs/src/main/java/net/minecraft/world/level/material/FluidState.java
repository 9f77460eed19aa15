// Stand-in for Minecraft 1.18.2 (stubs/): the fluid at a position: water or lava, source or flowing, or none.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Block;

public record FluidState(Block block, boolean m_76170_) {
    public static final FluidState EMPTY = new FluidState(null, false);

    public boolean m_76178_() { return block == null; }

    /** The block that this fluid leaves behind: the fluid's block, or air. */
    public BlockState m_76188_() { return block == null ? Blocks.AIR.m_49966_() : block.m_49966_(); }
}
