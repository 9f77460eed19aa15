// Stand-in for Minecraft 1.18.2 (stubs/): the bow's charging: used while there is ammo (or in creative).
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Release is not overridden, so this bow never shoots an arrow, unlike vanilla.
 */
public class BowItem extends ProjectileWeaponItem {
    public BowItem(Properties properties) { super(properties); }

    /** The draw, from 0 to 1, after the given ticks of charging. */
    public static float m_40661_(int ticks) {
        float f = ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override public int m_8105_(ItemStack stack) { return 72000; }

    @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_150110_().f_35937_ && player.m_6298_(stack).m_41619_()) return InteractionResultHolder.m_19100_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override public Predicate<ItemStack> m_6437_() { return f_43005_; }

    @Override public int m_6615_() { return 15; }
}
