// Stand-in for Minecraft 1.18.2 (stubs/): the crossbow's charge-and-load on release, and its static helpers over
// the "Charged" and "ChargedProjectiles" tags of the stack.
package net.minecraft.world.item;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Use is not overridden, so right-clicking neither starts charging nor fires, unlike Minecraft's
 * crossbow.
 */
public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) { super(properties); }

    @Override public Predicate<ItemStack> m_6442_() { return f_43006_; }

    @Override public Predicate<ItemStack> m_6437_() { return f_43005_; }

    @Override public int m_6615_() { return 8; }

    @Override public int m_8105_(ItemStack stack) { return m_40939_(stack) + 3; }

    @Override public boolean m_41463_(ItemStack stack) { return stack.m_150930_(this); }

    /** Released after a full charge: loads the ammo (three with multishot). */
    @Override public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Loads silently here, while Minecraft plays the loading sound once charging finishes.
        float power = Math.min((m_8105_(stack) - timeLeft) / (float) m_40939_(stack), 1.0F);
        if (power >= 1.0F && !m_40932_(stack) && tryLoadProjectiles(entity, stack)) m_40884_(stack, true);
    }

    private static boolean tryLoadProjectiles(LivingEntity shooter, ItemStack crossbow) {
        int shots = EnchantmentHelper.m_44843_(Enchantments.MULTISHOT, crossbow) == 0 ? 1 : 3;
        boolean creative = shooter instanceof Player player && player.m_150110_().f_35937_;
        ItemStack ammo = shooter.m_6298_(crossbow);
        ItemStack copy = ammo.m_41777_();
        for (int k = 0; k < shots; ++k) {
            if (k > 0) ammo = copy.m_41777_();
            if (ammo.m_41619_() && creative) {
                ammo = new ItemStack(Items.f_42412_);
                copy = ammo.m_41777_();
            }
            if (!loadProjectile(shooter, crossbow, ammo, k > 0, creative)) return false;
        }
        return true;
    }

    private static boolean loadProjectile(LivingEntity shooter, ItemStack crossbow, ItemStack ammo, boolean extra, boolean creative) {
        if (ammo.m_41619_()) return false;
        ItemStack loaded;
        if (!creative && !extra) {
            loaded = ammo.m_41620_(1);
            if (ammo.m_41619_() && shooter instanceof Player player) player.m_150109_().m_36057_(ammo);
        } else {
            loaded = ammo.m_41777_();
        }
        ListTag list = crossbow.m_41784_().m_128437_("ChargedProjectiles", 10);
        list.add(loaded.m_41739_(new CompoundTag()));
        crossbow.m_41784_().m_128365_("ChargedProjectiles", list);
        return true;
    }

    public static boolean m_40932_(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128471_("Charged"); }

    public static void m_40884_(ItemStack stack, boolean charged) { stack.m_41784_().m_128379_("Charged", charged); }

    /**
     * Returns an unmodifiable list here, while Minecraft returns a new mutable one.
     */
    public static List<ItemStack> m_40941_(ItemStack stack) {
        if (stack.m_41783_() == null) return List.of();
        return stack.m_41783_().m_128437_("ChargedProjectiles", 10).stream().map(t -> ItemStack.m_41712_((CompoundTag) t)).toList();
    }

    public static boolean m_40871_(ItemStack stack, Item item) { return m_40941_(stack).stream().anyMatch(s -> s.m_150930_(item)); }

    public static int m_40939_(ItemStack stack) { return 25 - 5 * EnchantmentHelper.m_44843_(Enchantments.QUICK_CHARGE, stack); }

    /** After a shot: the loaded projectiles are gone. */
    public static void m_40905_(Level level, LivingEntity shooter, ItemStack stack) {
        // Only clears the list here, while Minecraft also awards a server player the use stat and
        // the crossbow-shot trigger.
        if (stack.m_41783_() != null) stack.m_41783_().m_128365_("ChargedProjectiles", new ListTag());
    }

    public static float[] m_40923_(Random random) {
        boolean high = random.nextBoolean();
        return new float[]{1.0F, shotPitch(high, random), shotPitch(!high, random)};
    }

    private static float shotPitch(boolean high, Random random) {
        return 1.0F / (random.nextFloat() * 0.5F + 1.8F) + (high ? 0.63F : 0.43F);
    }
}
