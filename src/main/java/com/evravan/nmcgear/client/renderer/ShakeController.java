/*
 * Holds one static shake: shake sets its length and strength, tick counts it down, and draw nudges
 * the local player while ticks remain. A new shake call replaces the current one.
 */
package com.evravan.nmcgear.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ShakeController {
    private static float shakeAmount;
    private static int shakeLeft;
    private static final double TWO_PI = Math.PI * 2;

    public static void shake(int shakeForT, float strength) {
        shakeLeft = shakeForT;
        shakeAmount = strength;
    }

    public static void tick() {
        // The count keeps going below zero, and draw only acts while it is above zero.
        shakeLeft--;
    }

    public static void draw() {
         if (shakeLeft > 0 && !Minecraft.m_91087_().m_91104_()) {
            Player player = Minecraft.m_91087_().f_91074_;

            if (player != null) {
                // Each offset is sin(random·2π)·shakeAmount·20, so a strength of 0.1 moves each
                // value by up to ±2 per draw call.
                player.m_146926_(player.m_146909_() + (float) Math.sin(Math.random() * TWO_PI) * shakeAmount * 20.0F);
                player.m_146922_(player.m_146908_() + (float) Math.sin(Math.random() * TWO_PI) * shakeAmount * 20.0F);
            }
        }
    }
}
