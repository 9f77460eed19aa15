/*
 * Exposes a generated setter for the attack strength ticker of LivingEntity, so other code can
 * overwrite that counter directly.
 */
package com.evravan.nmcgear.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccess {
    @Accessor
    void setAttackStrengthTicker(int ticks);
}
