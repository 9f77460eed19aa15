// Stand-in for Minecraft 1.18.2 (stubs/): a block in a level, centred.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSourceImpl(ServerLevel m_7727_, BlockPos m_7961_) implements BlockSource {
    @Override public BlockState m_6414_() { return m_7727_.m_8055_(m_7961_); }

    @Override public double m_7096_() { return m_7961_.m_123341_() + 0.5D; }

    @Override public double m_7098_() { return m_7961_.m_123342_() + 0.5D; }

    @Override public double m_7094_() { return m_7961_.m_123343_() + 0.5D; }
}
