// Stand-in for Minecraft 1.18.2 (stubs/): a network packet (nothing is sent here).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
