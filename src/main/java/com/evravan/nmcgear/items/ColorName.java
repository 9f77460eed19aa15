/*
 * Maps five color names to ChatFormatting values, read through getColor. For example, purple gives
 * DARK_PURPLE and red gives DARK_RED.
 */
package com.evravan.nmcgear.items;

import net.minecraft.ChatFormatting;

public enum ColorName {
    white(ChatFormatting.WHITE),
    green(ChatFormatting.GREEN),
    blue(ChatFormatting.BLUE),
    purple(ChatFormatting.DARK_PURPLE),
    red(ChatFormatting.DARK_RED);

    private final ChatFormatting color;

    ColorName(ChatFormatting color) {
        this.color = color;
    }

    public ChatFormatting getColor() {
        return this.color;
    }
}
