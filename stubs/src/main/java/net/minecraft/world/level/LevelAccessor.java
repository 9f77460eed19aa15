// Stand-in for Minecraft 1.18.2 (stubs/): a level as blocks see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** Plays a world event (sounds and particles); nothing is shown here. */
    default void m_46796_(int type, BlockPos pos, int data) {
    }
}
