// Stand-in for Minecraft 1.18.2 (stubs/): tells a client the state of one block.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.BlockGetter;

public class ClientboundBlockUpdatePacket implements Packet<Object> {
    /**
     * Reads nothing here; the game's packet takes the block state there.
     */
    public ClientboundBlockUpdatePacket(BlockGetter level, BlockPos pos) {
    }
}
