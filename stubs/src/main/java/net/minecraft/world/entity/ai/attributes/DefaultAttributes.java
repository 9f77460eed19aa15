// Stand-in for Minecraft 1.18.2 (stubs/): the attributes of each entity type: the player's, or a living entity's.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        // Each non-player type gets bare living attributes here; Minecraft keeps a supplier per
        // type.
        return (type == EntityType.PLAYER ? Player.m_36340_() : LivingEntity.m_21183_()).m_22265_();
    }
}
