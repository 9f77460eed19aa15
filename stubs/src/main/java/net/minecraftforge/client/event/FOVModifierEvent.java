// Stand-in for Forge 40 (stubs/): lets listeners change the player's field-of-view factor.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class FOVModifierEvent extends Event {
    private final Player entity;
    private float newfov;

    public FOVModifierEvent(Player entity, float fov) {
        this.entity = entity;
        // Unlike Forge, this stub keeps no separate original fov.
        this.newfov = fov;
    }

    public Player getEntity() { return entity; }

    public float getNewfov() { return newfov; }

    public void setNewfov(float newfov) { this.newfov = newfov; }
}
