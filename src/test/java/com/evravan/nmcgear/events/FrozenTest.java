/*
 * Exercises the frozen state the mod adds to living entities, reached through the LivingEntityDuck
 * interface. While the count is positive, the player's actions are refused, its normal update is
 * replaced by counting down, and the count is stored in saved data. Each test gets a fresh level
 * with a player holding an iron shortbow and a second player two blocks away on x. duck is the
 * same object as frozen, cast so that setFrozen and isFrozen can be called on it.
 */
package com.evravan.nmcgear.events;

import static com.evravan.nmcgear.TestWorld.player;
import static com.evravan.nmcgear.TestWorld.stack;
import static com.evravan.nmcgear.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravan.nmcgear.TestWorld;
import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;
import com.evravan.nmcgear.ducks.LivingEntityDuck;
import com.evravan.nmcgear.mixin.LivingEntityAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

/** The frozen state. */
class FrozenTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer frozen = player(level, 0.5, 64, 0.5, 0, 0, stack("nmcgear:iron_shortbow"));
    private final ServerPlayer other = player(level, 2.5, 64, 0.5, 0, 0, ItemStack.f_41583_);
    private final LivingEntityDuck duck = (LivingEntityDuck) frozen;

    @Test
    void aFrozenEntityCountsDownInsteadOfUpdatingAndCannotAttackTossBreakOrInteract() {
        // Stocks the inventory so that the refused use below is due to the frozen state rather
        // than an empty inventory.
        frozen.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 4));
        // A count of 3 lasts exactly three ticks: after tick(frozen, 3), isFrozen is already
        // false.
        duck.setFrozen(3);

        // PASS for the held bow means the use was refused.
        assertEquals(InteractionResult.PASS, frozen.f_8941_.m_6261_(frozen, level, frozen.m_21205_(), InteractionHand.MAIN_HAND));
        assertFalse(frozen.m_6117_());
        // No assertion follows this event; it only has to complete while the player is frozen.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(frozen, InteractionHand.MAIN_HAND));
        frozen.m_5706_(other);
        // Health still at the full 20 shows that the attack just made dealt nothing.
        assertEquals(20.0F, other.m_21223_());
        // A null result means nothing was tossed.
        assertNull(frozen.m_36176_(new ItemStack(Items.f_42398_), false));
        BlockPos pos = new BlockPos(0, 64, 3);
        level.m_46597_(pos, Blocks.STONE.m_49966_());
        // The break attempt reports false and the stone is still there.
        assertFalse(frozen.f_8941_.m_9280_(pos));
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.STONE));

        // Raised to y 70 so that any normal update would visibly pull the player down.
        frozen.m_6034_(0.5, 70, 0.5);
        tick(frozen, 3);
        // Y stays exactly at 70 through the three frozen ticks; once the count reaches zero, two
        // more ticks are enough to fall.
        assertEquals(70.0D, frozen.m_20186_());
        assertFalse(duck.isFrozen());
        tick(frozen, 2);
        assertTrue(frozen.m_20186_() < 70.0D);
    }

    @Test
    void anIceArrowRefreezesWithoutHarmAnyOtherHitThawsAndTheCountIsSaved() {
        duck.setFrozen(5);
        IceArrowEntity arrow = new IceArrowEntity(level, 0, 64, 0);
        level.m_7967_(arrow);
        // An ice arrow hit is refused, costs no health and removes the arrow.
        assertFalse(frozen.m_6469_(DamageSource.m_19346_(arrow, arrow), 4.0F));
        assertEquals(20.0F, frozen.m_21223_());
        assertTrue(arrow.m_146910_());

        CompoundTag saved = frozen.m_20240_(new CompoundTag());
        // The saved count is 140 rather than the 5 set before, so the ice arrow hit restarted the
        // count.
        assertEquals(140, saved.m_128451_("nmcgear$frozen"));
        // Loading that tag into a brand-new player restores the frozen state.
        ServerPlayer loaded = new ServerPlayer(level);
        loaded.m_20258_(saved);
        assertTrue(((LivingEntityDuck) loaded).isFrozen());

        // Any other source is accepted: 2 damage takes health from 20 to 18 and thaws the player.
        assertTrue(frozen.m_6469_(DamageSource.m_19370_(other), 2.0F));
        assertFalse(duck.isFrozen());
        assertEquals(18.0F, frozen.m_21223_());

        ((LivingEntityAccess) other).setAttackStrengthTicker(1);
        // With the ticker set to 1 through the mixin accessor, m_36403_(0.5F) must equal (1 + 0.5)
        // / m_36333_().
        assertEquals(1.5F / other.m_36333_(), other.m_36403_(0.5F), 1.0E-6);
    }
}
