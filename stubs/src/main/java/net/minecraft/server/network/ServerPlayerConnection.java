// Stand-in for Minecraft 1.18.2 (stubs/): a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public interface ServerPlayerConnection {
    void m_141995_(Packet<?> packet);
}
