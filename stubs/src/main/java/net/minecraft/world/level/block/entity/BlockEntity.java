// Stand-in for Minecraft 1.18.2 (stubs/): a block's extra data; the stand-in level keeps none.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
