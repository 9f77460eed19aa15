// Stand-in for Minecraft 1.18.2 (stubs/): the server's level, which ticks its entities.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Ticks only entities here and ignores hasTimeLeft.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity entity : m_8583_()) {
            if (!entity.m_146910_()) entity.m_8119_();
        }
    }
}
