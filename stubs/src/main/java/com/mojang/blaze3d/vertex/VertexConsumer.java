// Stand-in for Minecraft 1.18.2 (stubs/): where vertices are written (nothing is drawn here).
package com.mojang.blaze3d.vertex;

/**
 * Declares none of the game's vertex-writing methods.
 */
public interface VertexConsumer {
}
