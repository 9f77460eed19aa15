/*
 * Adds a synced integer freeze counter to every LivingEntity, along with the LivingEntityDuck
 * methods that read and change it. The counter gets a starting value of 0 when the entity's synced
 * data is defined. It is written to and read back from the entity's saved data under
 * "nmcgear$frozen". tickFreeze counts it down, and the entity counts as frozen only while the
 * counter is above zero.
 */
package com.evravan.nmcgear.mixin;

import com.evravan.nmcgear.ducks.LivingEntityDuck;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
abstract class LivingEntityMixin extends Entity implements LivingEntityDuck {
    /**
     * One key shared by all instances and created against LivingEntity, so every living entity
     * carries the same integer slot.
     */
    @Unique
    private static final EntityDataAccessor<Integer> NMCGEAR_FROZEN = SynchedEntityData
            .m_135353_(LivingEntity.class, EntityDataSerializers.f_135028_);

    protected LivingEntityMixin(EntityType<?> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    @Override
    @Unique
    public void setFrozen(int ticks) {
        this.f_19804_.m_135381_(NMCGEAR_FROZEN, ticks);
    }

    @Override
    @Unique
    public boolean isFrozen() {
        return this.f_19804_.m_135370_(NMCGEAR_FROZEN) > 0;
    }

    @Override
    @Unique
    public void unFreeze() {
        this.f_19804_.m_135381_(NMCGEAR_FROZEN, 0);
    }

    @Override
    @Unique
    public void tickFreeze() {
        // Subtracts one with no lower bound. After setFrozen(2), two calls reach 0 and isFrozen
        // turns false; a third call gives -1, which still reads as not frozen.
        this.f_19804_.m_135381_(NMCGEAR_FROZEN, this.f_19804_.m_135370_(NMCGEAR_FROZEN) - 1);
    }

    /**
     * Runs at the head of defineSynchedData, so the key has its starting value of 0 before any of
     * the methods above read or write it.
     */
    @Inject(method = "defineSynchedData()V", at = @At("HEAD"))
    private void addFrozen(final CallbackInfo ci) {
        this.f_19804_.m_135372_(NMCGEAR_FROZEN, 0);
    }

    @Inject(method = "addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("RETURN"))
    private void writeExtra(final CompoundTag compound, final CallbackInfo ci) {
        compound.m_128405_("nmcgear$frozen", this.f_19804_.m_135370_(NMCGEAR_FROZEN));
    }

    /**
     * Runs after the rest of the entity's saved data has been read, so a stored freeze count is
     * restored when the entity is loaded.
     */
    @Inject(method = "readAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("RETURN"))
    private void readExtra(final CompoundTag compound, final CallbackInfo ci) {
        this.f_19804_.m_135381_(NMCGEAR_FROZEN, compound.m_128451_("nmcgear$frozen"));
    }
}
