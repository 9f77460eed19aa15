/*
 * Arrow projectile that detonates on hitting a block or entity. The hit callback runs the parent's
 * hit handling, then explode(), which creates an explosion with the stored explosionRadius and
 * discards the arrow. Callers set explosionRadius through setExplosionRadius, and it is written to
 * and read from NBT under "explosion_radius", so a reloaded arrow keeps its radius. The tick
 * override only adds a particle trail, and the GeckoLib hooks register no controllers.
 * MegaBombArrowEntity extends this class and hooks explode().
 */
package com.evravan.nmcgear.client.model.entities.projectile;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class BombArrowEntity extends AbstractArrow implements IAnimatable {
    /**
     * Starts at 0 because no constructor assigns it; an arrow explodes with 0 unless
     * setExplosionRadius is called or a saved value is read back.
     */
    protected float explosionRadius;

    public BombArrowEntity(EntityType<? extends AbstractArrow> type, Level world) {
        super(type, world);
    }

    public BombArrowEntity(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level worldIn) {
        super(type, x, y, z, worldIn);
    }

    public BombArrowEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level worldIn) {
        super(type, shooter, worldIn);
    }

    /**
     * Fixed to BOMB_ARROW; subclasses that need their own entity type go through the constructors
     * taking a type, as MegaBombArrowEntity does.
     */
    public BombArrowEntity(Level worldIn, LivingEntity shooter) {
        super(ModEntityTypes.BOMB_ARROW.get(), shooter, worldIn);
    }

    public BombArrowEntity(EntityType<? extends AbstractArrow> type, Level worldIn, LivingEntity shooter) {
        super(type, shooter, worldIn);
    }

    public BombArrowEntity(Level worldIn, double x, double y, double z) {
        this(ModEntityTypes.BOMB_ARROW.get(), x, y, z, worldIn);
    }

    @Nonnull
    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(GearItems.BOMB_ARROW.get());
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Particles are spawned only under the opposite f_46443_ value to the one explode() acts
        // on, and only while f_36703_ is false.
        if (f_19853_.f_46443_ && !f_36703_) {
            f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Called when this EntityArrow hits a block or entity.
     */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Runs after the parent's handling for every hit, block or entity alike.
        explode();
    }

    protected void explode() {
        if (!f_19853_.f_46443_) {
            // The blast centre uses m_20227_(0.0625D) instead of the raw Y coordinate, passes this
            // arrow as the source entity and uses BREAK block interaction.
            f_19853_.m_46511_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), explosionRadius, Explosion.BlockInteraction.BREAK);
            // Removes the arrow right after the blast, so it does not stay in the level once it
            // has detonated.
            this.m_142687_(RemovalReason.DISCARDED);
        }
    }

    public void setExplosionRadius(float radius) {
        this.explosionRadius = radius;
    }

    @Nonnull
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Reads subclass entity data from NBT.
     */
    @Override
    public void m_7378_(@Nonnull CompoundTag compound) {
        super.m_7378_(compound);
        // Uses the same key as the write below; that match is what lets the radius survive a save
        // and reload.
        this.explosionRadius = compound.m_128457_("explosion_radius");
    }

    /**
     * Writes subclass entity data to NBT.
     */
    @Override
    public void m_7380_(@Nonnull CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128350_("explosion_radius", this.explosionRadius);
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
