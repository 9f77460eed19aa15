// Stand-in for Minecraft 1.18.2 (stubs/): a crop, which stands only on farmland.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public CropBlock() { super(0.0F, false); }

    @Override public boolean m_7898_(BlockState state, LevelAccessor level, BlockPos pos) {
        // Light is not checked here, unlike the game's crops.
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_);
    }
}
