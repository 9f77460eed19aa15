// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): a player as the client sees it; its field-of-view factor is
// handed to FOVModifierEvent listeners.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.common.MinecraftForge;

public class AbstractClientPlayer extends Player {
    public AbstractClientPlayer(ClientLevel level) { super(level); }

    /**
     * Listeners start from 1.0; the game's value first reflects flight, speed and bow draw.
     */
    public float m_108565_() {
        FOVModifierEvent event = new FOVModifierEvent(this, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewfov();
    }
}
