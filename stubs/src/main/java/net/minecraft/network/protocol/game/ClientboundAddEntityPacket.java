// Stand-in for Minecraft 1.18.2 (stubs/): tells a client to spawn an entity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ClientboundAddEntityPacket(Entity entity) implements Packet<Object> {
}
