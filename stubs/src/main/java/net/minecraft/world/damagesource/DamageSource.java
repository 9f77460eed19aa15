// Stand-in for Minecraft 1.18.2 (stubs/): what caused damage: a kind, the direct entity and the responsible one.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
    /**
     * Only the id is kept; the game's bypasses armour and is fire.
     */
    public static final DamageSource f_19305_ = new DamageSource("inFire");
    public final String f_19326_;
    private final Entity directEntity;
    private final Entity entity;

    public DamageSource(String msgId) { this(msgId, null, null); }

    public DamageSource(String msgId, Entity directEntity, Entity entity) {
        this.f_19326_ = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }

    public static DamageSource m_19344_(Player player) { return new DamageSource("player", player, player); }

    /**
     * Not marked as a projectile, unlike the game's.
     */
    public static DamageSource m_19346_(AbstractArrow arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }

    public Entity m_7640_() { return directEntity; }

    public Entity m_7639_() { return entity; }
}
