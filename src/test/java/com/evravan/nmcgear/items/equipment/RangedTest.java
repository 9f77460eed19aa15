/*
 * Tests the mod's bows and crossbows on a fresh level. archer puts the weapon in the main hand and
 * the ammo in the inventory; use starts using the held item; property reads a client item property
 * of the held stack; shoot charges for 20 ticks, releases and returns the newest arrow. Arrows are
 * found with TestWorld.entities, taking the last entry as the newest. The checks cover damage,
 * speed, pickup rule, durability wear, ammo spent, crossbow loading, multishot spread and
 * fireworks.
 */
package com.evravan.nmcgear.items.equipment;

import static com.evravan.nmcgear.TestWorld.entities;
import static com.evravan.nmcgear.TestWorld.player;
import static com.evravan.nmcgear.TestWorld.stack;
import static com.evravan.nmcgear.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravan.nmcgear.TestWorld;
import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

/** Bows and crossbows, with the mod's arrows as their ammo. */
class RangedTest {
    private final ServerLevel level = TestWorld.level();

    /**
     * Later checks read ammo from inventory slot 1, so they rely on it landing there, beside the
     * weapon.
     */
    private ServerPlayer archer(String weapon, ItemStack ammo) {
        ServerPlayer player = player(level, 0.5, 64, 0.5, 0, 0, stack(weapon));
        player.m_150109_().m_36054_(ammo);
        return player;
    }

    private void use(ServerPlayer player) { player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND); }

    private float property(ServerPlayer player, String name) {
        ItemStack stack = player.m_21205_();
        // A name without a namespace resolves in the vanilla one, for example "pull" becomes
        // minecraft:pull.
        return ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation(name)).m_141951_(stack, new ClientLevel(), player, 0);
    }

    @Test
    void releasingAChargedBowShootsByItsMultipliersAndWearsAsAVanillaBow() {
        for (String bow : List.of("nmcgear:iron_shortbow", "nmcgear:dragon_longbow")) {
            ServerPlayer player = archer(bow, new ItemStack(Items.f_42412_, 5));
            use(player);
            tick(player, 10);
            // At 10 ticks, pull is 0.5, so a full pull takes 20 ticks; pulling reads 1 while the
            // bow is in use.
            assertEquals(0.5F, property(player, "pull"));
            assertEquals(1.0F, property(player, "pulling"));
            tick(player, 10);
            player.m_21253_();

            AbstractArrow arrow = entities(level, AbstractArrow.class).get(entities(level, AbstractArrow.class).size() - 1);
            boolean longBow = bow.endsWith("longbow");
            // The shortbow's arrow keeps damage 2.0, while the longbow's becomes 2.0 * 100 + 4 =
            // 204; speeds are 3.0 and 4.5, within 0.1.
            assertEquals(longBow ? 2.0D * 100 + 4 : 2.0D, arrow.m_36789_(), 1.0E-6);
            assertEquals(longBow ? 4.5D : 3.0D, arrow.m_20184_().m_82553_(), 0.1D);
            assertTrue(arrow.m_36792_());
            // One shot costs one durability point and one of the 5 arrows, leaving 4; pulling
            // drops back to 0 after release.
            assertEquals(1, player.m_21205_().m_41773_());
            assertEquals(4, player.m_150109_().m_8020_(1).m_41613_());
            assertEquals(0.0F, property(player, "pulling"));
        }
    }

    /** Charges the held bow fully and releases it; answers the newest arrow. */
    private AbstractArrow shoot(ServerPlayer player) {
        use(player);
        tick(player, 20);
        player.m_21253_();
        // Newest is taken as the last entry of the list.
        List<AbstractArrow> arrows = entities(level, AbstractArrow.class);
        return arrows.get(arrows.size() - 1);
    }

    @Test
    void theModsArrowsAreBowAndCrossbowAmmo() {
        for (String id : List.of("nmcgear:bomb_arrow", "nmcgear:mega_bomb_arrow", "nmcgear:fire_arrow", "nmcgear:ice_arrow")) {
            ServerPlayer player = archer("nmcgear:holy_longbow", new ItemStack(stack(id).m_41720_(), 5));
            // A reference arrow made directly by the ammo item, used to compare the class and base
            // damage of the arrow actually fired.
            AbstractArrow expected = ((ArrowItem) stack(id).m_41720_()).m_6394_(level, stack(id), player);
            AbstractArrow arrow = shoot(player);
            assertEquals(expected.getClass(), arrow.getClass(), id);
            // The holy longbow sets damage to base * 1000 + 4, so a base of 2.0 becomes 2004.
            assertEquals(expected.m_36789_() * 1000 + 4, arrow.m_36789_(), 1.0E-6, id);
            assertEquals(4, player.m_150109_().m_8020_(1).m_41613_(), id);
        }
        // A crossbow is loaded by using it for 25 ticks and releasing; the second use fires the
        // loaded ice arrow.
        ServerPlayer player = archer("nmcgear:diamond_crossbow", stack("nmcgear:ice_arrow"));
        use(player);
        tick(player, 25);
        player.m_21253_();
        use(player);
        assertEquals(IceArrowEntity.class, entities(level, AbstractArrow.class).get(entities(level, AbstractArrow.class).size() - 1).getClass());
    }

    @Test
    void infinityKeepsOnlyAPlainArrowPunchPushesAndFlameSetsOnFire() {
        ServerPlayer player = archer("nmcgear:diamond_shortbow", new ItemStack(Items.f_42412_, 4));
        ServerPlayer target = player(level, 0.5, 64, 6.5, 0, 0, ItemStack.f_41583_);
        // Puts the three enchantments named by the test on the bow, each at level 1.
        for (Enchantment enchantment : List.of(Enchantments.f_44952_, Enchantments.f_44989_, Enchantments.f_44990_)) player.m_21205_().m_41663_(enchantment, 1);
        AbstractArrow arrow = shoot(player);
        // The plain arrows are not spent, with 4 still left, and the arrow shot can only be picked
        // up in creative mode.
        assertEquals(4, player.m_150109_().m_8020_(1).m_41613_());
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, arrow.f_36705_);
        // Ticks the level up to 10 times, stopping once the arrow is gone after hitting the target
        // six blocks south.
        for (int i = 0; i < 10 && !arrow.m_146910_(); i++) level.m_8793_(() -> true);
        assertTrue(arrow.m_146910_());
        // Yaw 0 faces +z, so the hit pushes the target to a z speed of 0.6; the target is also set
        // on fire.
        assertEquals(0.6D, target.m_20184_().f_82481_, 1.0E-3);
        assertTrue(target.m_6060_());

        // Mod arrows in slot 1 are not kept: the pickup rule is ALLOWED and the count goes from 4
        // to 3.
        player.m_150109_().f_35974_.set(1, new ItemStack(stack("nmcgear:ice_arrow").m_41720_(), 4));
        assertEquals(AbstractArrow.Pickup.ALLOWED, shoot(player).f_36705_);
        assertEquals(3, player.m_150109_().m_8020_(1).m_41613_());
    }

    @Test
    void aCrossbowLoadsWhenChargedAndFiresTheLoadedArrowByItsMultiplier() {
        ServerPlayer player = archer("nmcgear:diamond_crossbow", new ItemStack(Items.f_42412_, 3));
        use(player);
        tick(player, 10);
        // After 10 of the 25 ticks, pull is 0.4.
        assertEquals(0.4F, property(player, "pull"), 1.0E-6);
        tick(player, 15);
        player.m_21253_();
        assertTrue(CrossbowItem.m_40932_(player.m_21205_()));
        ItemPropertyFunction charged = ItemProperties.m_117829_(player.m_21205_().m_41720_(), new ResourceLocation("charged"));
        // charged reads 1 for the loaded crossbow with a player, and 0 when the entity argument is
        // null.
        assertEquals(1.0F, charged.m_141951_(player.m_21205_(), null, player, 0));
        assertEquals(0.0F, charged.m_141951_(player.m_21205_(), new ClientLevel(), null, 0));
        // Loading takes one of the 3 arrows, leaving 2.
        assertEquals(2, player.m_150109_().m_8020_(1).m_41613_());

        use(player);
        // Index 0 is the only arrow on this level; its damage is 2.0 * 50 = 100.
        AbstractArrow arrow = entities(level, AbstractArrow.class).get(0);
        assertEquals(2.0D * 50, arrow.m_36789_(), 1.0E-6);
        assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
        // Firing wears one point and leaves the crossbow unloaded.
        assertEquals(1, player.m_21205_().m_41773_());
        assertFalse(CrossbowItem.m_40932_(player.m_21205_()));
    }

    @Test
    void multishotFiresThreeWithCreativeOnlySideArrowsTenDegreesApart() {
        ServerPlayer player = archer("nmcgear:dragon_crossbow", new ItemStack(Items.f_42412_, 3));
        player.m_21205_().m_41663_(Enchantments.MULTISHOT, 1);
        use(player);
        tick(player, 25);
        player.m_21253_();
        // Multishot loads three projectiles in one charge.
        assertEquals(3, CrossbowItem.m_40941_(player.m_21205_()).size());
        use(player);

        List<AbstractArrow> arrows = entities(level, AbstractArrow.class);
        // The first arrow listed can be picked up; the two side arrows are creative only.
        assertEquals(List.of(AbstractArrow.Pickup.ALLOWED, AbstractArrow.Pickup.CREATIVE_ONLY, AbstractArrow.Pickup.CREATIVE_ONLY), arrows.stream().map(a -> a.f_36705_).toList());
        for (AbstractArrow side : arrows.subList(1, 3)) {
            // For unit vectors an angle θ apart, |a - b| = 2 sin(θ/2), so 10 degrees gives 2 sin
            // 5° ≈ 0.174, checked within 0.05.
            double chord = side.m_20184_().m_82541_().m_82549_(arrows.get(0).m_20184_().m_82541_().m_82490_(-1)).m_82553_();
            assertEquals(2 * Math.sin(Math.toRadians(5)), chord, 0.05D);
        }
        // Three projectiles wear three points.
        assertEquals(3, player.m_21205_().m_41773_());
    }

    @Test
    void aLoadedFireworkIsShotAsARocketForThreeWearAndCreativeShotsAreCreativeOnly() {
        // No ammo in the inventory; the crossbow loads the two fireworks held in the off hand
        // instead.
        ServerPlayer player = archer("nmcgear:diamond_crossbow", ItemStack.f_41583_);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42688_, 2));
        use(player);
        tick(player, 25);
        player.m_21253_();
        use(player);
        assertEquals(1, entities(level, FireworkRocketEntity.class).size());
        // The rocket costs three durability points.
        assertEquals(3, player.m_21205_().m_41773_());

        // Sets ability flag f_35937_ and empties the off hand; with no ammo anywhere, the next
        // shot is still fired and is creative only. Index 0 works because the rocket is not an
        // AbstractArrow.
        player.m_150110_().f_35937_ = true;
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        use(player);
        tick(player, 25);
        player.m_21253_();
        use(player);
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, entities(level, AbstractArrow.class).get(0).f_36705_);
    }
}
