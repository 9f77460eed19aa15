// Stand-in for Minecraft 1.18.2 (stubs/): a block that has a block entity.
package net.minecraft.world.level.block;

public interface EntityBlock {
}
