// Stand-in for Minecraft 1.18.2 (stubs/): game modes.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public boolean m_46407_() { return this == CREATIVE; }
}
