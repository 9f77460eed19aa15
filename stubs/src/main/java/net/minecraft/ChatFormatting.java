// Stand-in for Minecraft 1.18.2 (stubs/): chat colours and formats.
package net.minecraft;

/**
 * Only the colours; the game's also has the formats and RESET.
 */
public enum ChatFormatting { BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE }
