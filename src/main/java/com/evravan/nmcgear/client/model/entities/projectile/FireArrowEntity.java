/*
 * Arrow projectile with fire effects. An entity it hits has f_19802_ zeroed and m_20254_(5) called
 * on it. On any block or entity hit, while f_46443_ is false, it builds an Explosion with
 * BlockInteraction.NONE, runs m_46061_ on it, and gives about half of the positions in the
 * explosion's affected list a BaseFireBlock state. The arrow is then discarded. The explosion is
 * larger when the owner is a Player, aim spread is reduced, and ticking leaves a particle trail.
 */
package com.evravan.nmcgear.client.model.entities.projectile;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class FireArrowEntity extends AbstractArrow implements IAnimatable {
    public FireArrowEntity(EntityType<? extends AbstractArrow> type, Level world) {
        super(type, world);
    }

    public FireArrowEntity(Level worldIn, LivingEntity shooter) {
        super(ModEntityTypes.FIRE_ARROW.get(), shooter, worldIn);
    }

    public FireArrowEntity(Level worldIn, double x, double y, double z) {
        super(ModEntityTypes.FIRE_ARROW.get(), x, y, z, worldIn);
    }

    /**
     * Aims the arrow along the given direction with reduced inaccuracy.
     */
    @Override
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        // Scales inaccuracy by 0.6 before delegating; for example, a caller passing 1.0 gets 0.6
        // spread, while velocity is passed through unchanged.
        super.m_6686_(x, y, z, velocity, inaccuracy * 0.6F);
    }

    @Nonnull
    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(GearItems.FIRE_ARROW.get());
    }

    @Override
    protected void m_7761_(@Nonnull LivingEntity living) {
        super.m_7761_(living);
        living.f_19802_ = 0;
        living.m_20254_(5);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.f_46443_ && !this.f_36703_) {
            this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean m_6060_() {
        // Negates m_20069_() on each call rather than caching it, so the answer changes whenever
        // that check does.
        return !m_20069_();
    }

    @Nonnull
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Called when this EntityArrow hits a block or entity.
     */
    @Override
    protected void m_6532_(@Nonnull HitResult result) {
        super.m_6532_(result);
        // Every hit effect sits behind the same f_46443_ guard that BombArrowEntity.explode uses.
        if (!this.f_19853_.f_46443_) {
            // Size 1.523F is the default and is replaced by a 4F explosion when the m_37282_()
            // owner is a Player; both use BlockInteraction.NONE, so fire comes only from the loop
            // below.
            Explosion explosion = new Explosion(this.f_19853_, this.m_37282_(), DamageSource.f_19305_, null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.523F, true, Explosion.BlockInteraction.NONE);
            if (this.m_37282_() instanceof Player)
                explosion = new Explosion(this.f_19853_, this.m_37282_(), DamageSource.f_19305_, null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4F, true, Explosion.BlockInteraction.NONE);
            explosion.m_46061_();
            for (BlockPos affectedPos : explosion.m_46081_()) {
                // nextInt(2) == 0 gives each affected position a one-in-two chance, and only
                // positions whose current state passes m_60795_ receive the BaseFireBlock state.
                if ((this.f_19853_.f_46441_.nextInt(2) == 0) && this.f_19853_.m_8055_(affectedPos).m_60795_()) {
                    this.f_19853_.m_46597_(affectedPos, BaseFireBlock.m_49245_(this.f_19853_, affectedPos));
                }
            }
            // Discarded whenever this branch runs, whether the hit was a block or an entity.
            this.m_142687_(RemovalReason.DISCARDED);
        }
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
