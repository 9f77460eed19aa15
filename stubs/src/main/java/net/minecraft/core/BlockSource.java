// Stand-in for Minecraft 1.18.2 (stubs/): a dispenser as seen by its behaviours.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource extends Position {
    ServerLevel m_7727_();

    BlockPos m_7961_();

    BlockState m_6414_();
}
