/*
 * Checks three item behaviours on a fresh test level. A battleaxe charged by holding use and then
 * released hits the player in front of it with a bonus from BattleAxeItem.getCharge, and narrows a
 * client player's view while charging. Shields report the blocking property while in use and
 * accept repair stacks according to their kind. ModTooltipItem adds a grey description line first.
 */
package com.evravan.nmcgear.items;

import static com.evravan.nmcgear.TestWorld.player;
import static com.evravan.nmcgear.TestWorld.stack;
import static com.evravan.nmcgear.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravan.nmcgear.TestWorld;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

/** Battleaxes, shields and the tooltip item. */
class ItemsTest {
    private final ServerLevel level = TestWorld.level();

    @Test
    void aChargedBattleaxeStrikesTheEntityInViewWithTheChargeAsBonusAndTheViewNarrows() {
        // Yaw -90 faces +x, toward the target two blocks east.
        ServerPlayer player = player(level, 0.5, 64, 0.5, -90, 0, stack("nmcgear:iron_battleaxe"));
        ServerPlayer target = player(level, 2.5, 64, 0.5, 0, 0, ItemStack.f_41583_);
        // Two charges run in turn, one of 1 tick and one of 20; each is a use, a wait and a
        // release.
        for (int ticks : new int[]{1, 20}) {
            player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
            tick(player, ticks);
            player.m_21253_();
        }
        // The expected health counts only the 20-tick charge: 20 - 1 * (1 + getCharge(20)), where
        // 1 is the attack attribute value checked next.
        assertEquals(20.0F - 1.0F * (1 + BattleAxeItem.getCharge(20)), target.m_21223_(), 1.0E-6);
        // The attribute is back at 1.0 after the swing.
        assertEquals(1.0D, player.m_21133_(Attributes.f_22281_));

        // A client-side player in a client level, because the view value is read from the client
        // player.
        LocalPlayer viewer = new LocalPlayer(new ClientLevel());
        viewer.m_21008_(InteractionHand.MAIN_HAND, stack("nmcgear:iron_battleaxe"));
        viewer.m_21205_().m_41682_(viewer.f_19853_, viewer, InteractionHand.MAIN_HAND);
        tick(viewer, 10);
        // After 10 ticks of use, the value is 1 - 0.25 * 0.15 = 0.9625.
        assertEquals(1.0F - 0.25F * 0.15F, viewer.m_108565_(), 1.0E-6);
    }

    @Test
    void aShieldInUseIsBlockingAndDiamondAndDragonShieldsAlsoTakeTheirIngot() {
        ServerPlayer player = player(level, 0.5, 64, 0.5, 0, 0, stack("nmcgear:iron_shield"));
        ItemStack shield = player.m_21205_();
        ResourceLocation blocking = new ResourceLocation("blocking");
        // The blocking property reads 0 before use and 1 once the shield is being used.
        assertEquals(0.0F, ItemProperties.m_117829_(shield.m_41720_(), blocking).m_141951_(shield, null, player, 0));
        player.f_8941_.m_6261_(player, level, shield, InteractionHand.MAIN_HAND);
        assertEquals(1.0F, ItemProperties.m_117829_(shield.m_41720_(), blocking).m_141951_(shield, null, player, 0));

        ItemStack diamond = new ItemStack(Items.f_42415_);
        ItemStack ingot = new ItemStack(Items.f_42418_);
        // The diamond shield accepts the stack named diamond but not the one named ingot; the
        // dragon shield accepts the ingot; the iron shield rejects diamond.
        assertTrue(stack("nmcgear:diamond_shield").m_41720_().m_6832_(shield, diamond));
        assertTrue(stack("nmcgear:dragon_shield").m_41720_().m_6832_(shield, ingot));
        assertFalse(stack("nmcgear:diamond_shield").m_41720_().m_6832_(shield, ingot));
        assertFalse(shield.m_41720_().m_6832_(shield, diamond));
    }

    @Test
    void theTooltipItemPutsItsDescriptionLineFirst() {
        // The registry name nmcgear:relic is where the description key description.nmcgear.relic
        // comes from.
        Item item = new ModTooltipItem(new Item.Properties()).setRegistryName(new ResourceLocation("nmcgear", "relic"));
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, tooltip, TooltipFlag.Default.NORMAL);
        assertEquals("description.nmcgear.relic", ((TranslatableComponent) tooltip.get(0)).m_131328_());
        // The first line's style must be exactly grey, with no other formatting.
        assertEquals(List.of(ChatFormatting.GRAY), ((TranslatableComponent) tooltip.get(0)).m_7383_());
    }
}
