// Stand-in for Minecraft 1.18.2 (stubs/): spawn categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
