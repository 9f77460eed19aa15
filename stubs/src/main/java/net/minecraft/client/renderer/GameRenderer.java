// Stand-in for Minecraft 1.18.2 (stubs/): the game renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    public Camera m_109153_() { return mainCamera; }
}
