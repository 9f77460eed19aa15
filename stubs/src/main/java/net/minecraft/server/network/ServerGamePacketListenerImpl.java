// Stand-in for Minecraft 1.18.2 (stubs/): a player's connection; it records the packets sent.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection {
    public final List<Packet<?>> sent = new ArrayList<>();

    @Override public void m_141995_(Packet<?> packet) { sent.add(packet); }
}
