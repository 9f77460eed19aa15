// Stand-in for Forge 40 (stubs/): the spawn packet for a mod entity (nothing is sent here).
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /**
     * This returns a vanilla add-entity packet, unlike Forge, which sends its own spawn message.
     */
    public static Packet<?> getEntitySpawningPacket(Entity entity) { return new ClientboundAddEntityPacket(entity); }
}
