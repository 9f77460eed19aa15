// Stand-in for Minecraft 1.18.2 (stubs/): a weapon that shoots ammo.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> f_43005_ = stack -> stack.m_204117_(ItemTags.ARROWS);
    public static final Predicate<ItemStack> f_43006_ = f_43005_.or(stack -> stack.m_150930_(Items.f_42688_));

    public ProjectileWeaponItem(Properties properties) { super(properties); }

    /** Ammo taken from the hands. */
    public Predicate<ItemStack> m_6442_() { return m_6437_(); }

    /** Ammo taken from the inventory. */
    public abstract Predicate<ItemStack> m_6437_();

    public abstract int m_6615_();

    public static ItemStack m_43010_(LivingEntity entity, Predicate<ItemStack> isAmmo) {
        if (isAmmo.test(entity.m_21120_(InteractionHand.OFF_HAND))) return entity.m_21120_(InteractionHand.OFF_HAND);
        return isAmmo.test(entity.m_21120_(InteractionHand.MAIN_HAND)) ? entity.m_21120_(InteractionHand.MAIN_HAND) : ItemStack.f_41583_;
    }
}
