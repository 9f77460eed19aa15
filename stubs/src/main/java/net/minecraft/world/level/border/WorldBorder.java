// Stand-in for Minecraft 1.18.2 (stubs/): the square world border.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    private double centerX;
    private double centerZ;
    private double size = 5.9999968E7D;

    public boolean m_61937_(BlockPos pos) {
        return pos.m_123341_() + 1 > centerX - size / 2 && pos.m_123341_() < centerX + size / 2
                && pos.m_123343_() + 1 > centerZ - size / 2 && pos.m_123343_() < centerZ + size / 2;
    }

    /**
     * Unlike the game, no border listeners are told of the change.
     */
    public void m_61949_(double x, double z) { centerX = x; centerZ = z; }

    public void m_61917_(double size) { this.size = size; }
}
