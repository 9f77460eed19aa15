// Stand-in for Minecraft 1.18.2 (stubs/): fire.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFireBlock extends Block {
    public BaseFireBlock() { super(0.0F, false); }

    /**
     * Always plain fire; the game gives soul fire on soul blocks.
     */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) { return Blocks.FIRE.m_49966_(); }
}
