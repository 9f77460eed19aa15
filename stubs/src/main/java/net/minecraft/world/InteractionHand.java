// Stand-in for Minecraft 1.18.2 (stubs/): the hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
