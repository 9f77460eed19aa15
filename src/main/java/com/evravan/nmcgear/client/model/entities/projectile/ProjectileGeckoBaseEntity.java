/*
 * Gives projectile-style entities a Monster base that carries a damage amount and an optional
 * shooter. When something touches it, m_7324_ passes the entity to onImpactEntity, which deals the
 * stored damage and discards the projectile. Each m_8119_ call restores the m_20184_ value after
 * the super call, calls m_20242_(true) and discards the projectile once f_19862_ or f_19863_ is
 * set. Impact work happens only while f_19853_.f_46443_ is false. Only damage is written to and
 * read from saved data, so shooter is null after a reload.
 */
package com.evravan.nmcgear.client.model.entities.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ProjectileGeckoBaseEntity extends Monster {
    /**
     * Stays at 1.0F unless setDamage is called or a saved "damage" value is loaded.
     */
    protected float damage = 1.0F;
    protected LivingEntity shooter;

    public ProjectileGeckoBaseEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Subclasses registering this builder get 1.0 for Attributes.f_22276_ and 0.0 for
     * Attributes.f_22279_.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 1.0)
            .m_22268_(Attributes.f_22279_, 0.0);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setShooter(LivingEntity shooter) {
        this.shooter = shooter;
    }

    protected void onImpactBlock() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    protected void onImpactEntity(Entity entityIn) {
        // With no shooter, any touched entity is damaged and the projectile is discarded. With a
        // shooter, touching the shooter does nothing and the projectile stays. For example, with
        // damage 4.0F and a shooter set, a different entity gets 4.0F with a source built from the
        // shooter.
        if (!this.f_19853_.f_46443_)
            if (this.shooter == null) {
                entityIn.m_6469_(DamageSource.m_19370_(this), damage);
                this.m_142687_(RemovalReason.DISCARDED);
            } else if (!entityIn.equals(shooter)) {
                entityIn.m_6469_(DamageSource.m_19370_(this.shooter), damage);
                this.m_142687_(RemovalReason.DISCARDED);
            }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void m_7324_(Entity entityIn) {
        if (!f_19853_.f_46443_)
            onImpactEntity(entityIn);
    }

    @Override
    public void m_8119_() {
        // Keep the velocity the base tick would otherwise change
        Vec3 motion = this.m_20184_();

        // The value is read before super and written back after it, so any change super makes to
        // it is undone every tick.
        super.m_8119_();

        this.m_20256_(motion);

        this.m_20242_(true);

        // This runs after super, so the flags checked are the ones super just updated.
        if (!this.f_19853_.f_46443_)
            if (this.f_19862_ || this.f_19863_)
                onImpactBlock();
    }

    @Override
    public void m_20258_(CompoundTag compound) {
        // Reading and writing use the same "damage" key; renaming one without the other breaks
        // loading.
        this.damage = compound.m_128457_("damage");

        super.m_20258_(compound);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        compound.m_128350_("damage", this.damage);

        super.m_7380_(compound);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return null;
    }

    @Override
    public SoundEvent m_5592_() { return null; }

    @Override
    protected SoundEvent m_5501_() { return null; }

    @Override
    protected SoundEvent m_5509_() { return null; }
}
