// Stand-in for Minecraft 1.18.2 (stubs/): sound categories.
package net.minecraft.sounds;

/**
 * The game has more categories, such as blocks and weather.
 */
public enum SoundSource { MASTER, NEUTRAL, PLAYERS, HOSTILE }
