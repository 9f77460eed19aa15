// Stand-in for Minecraft 1.18.2 (stubs/): how a synced value is written (nothing is sent here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
