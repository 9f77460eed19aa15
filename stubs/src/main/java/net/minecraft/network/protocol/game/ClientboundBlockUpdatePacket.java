// Stand-in for Minecraft 1.18.2 (stubs/): tells a client the state of one block.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ClientboundBlockUpdatePacket implements Packet<Object> {
    private final BlockPos pos;
    private final BlockState state;

    public ClientboundBlockUpdatePacket(BlockGetter level, BlockPos pos) {
        this.pos = pos;
        this.state = level.m_8055_(pos);
    }

    public BlockPos m_131749_() { return pos; }

    public BlockState m_131752_() { return state; }
}
