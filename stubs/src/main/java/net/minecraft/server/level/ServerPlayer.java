// Stand-in for Minecraft 1.18.2 (stubs/): a player on the server, with its connection and game mode.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * Always true here; the game gives false when unchanged.
     */
    public boolean m_143403_(GameType type) { return f_8941_.m_143473_(type); }
}
