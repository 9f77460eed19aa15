/*
 * Bomb arrow variant whose detonation also leaves an area effect cloud. It keeps BombArrowEntity's
 * radius field, NBT handling and hit flow. It changes only the entity type, the item returned from
 * m_7941_, and explode(), which spawns the cloud after the parent's explosion.
 */
package com.evravan.nmcgear.client.model.entities.projectile;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MegaBombArrowEntity extends BombArrowEntity {
    public MegaBombArrowEntity(EntityType<? extends AbstractArrow> type, Level world) {
        super(type, world);
    }

    public MegaBombArrowEntity(Level worldIn, LivingEntity shooter) {
        super(ModEntityTypes.MEGA_BOMB_ARROW.get(), shooter, worldIn);
    }

    public MegaBombArrowEntity(Level worldIn, double x, double y, double z) {
        super(ModEntityTypes.MEGA_BOMB_ARROW.get(), x, y, z, worldIn);
    }

    @Nonnull
    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(GearItems.MEGA_BOMB_ARROW.get());
    }

    /**
     * Explodes and leaves a lingering smoke cloud behind.
     */
    @Override
    protected void explode() {
        super.explode();

        // Runs after super.explode() without the parent's f_46443_ guard, so the cloud is spawned
        // whatever that flag's value.
        spawnLingeringCloud();
    }

    private void spawnLingeringCloud() {
        // Placed at the arrow's current position, with settings fixed here rather than derived
        // from explosionRadius.
        AreaEffectCloud cloud = new AreaEffectCloud(f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
        cloud.m_19712_(4.0F);
        cloud.m_19732_(1.0F);
        cloud.m_19740_(5);
        cloud.m_19724_(ParticleTypes.f_123762_);
        // The duration is a fifth of the default one.
        cloud.m_19734_(cloud.m_19748_() / 5);
        // Depends on the shortened m_19748_() value set on the line above, so these two calls must
        // stay in this order.
        cloud.m_19738_(-cloud.m_19743_() / cloud.m_19748_());

        f_19853_.m_7967_(cloud);
    }
}
