/*
 * Game-bus handlers that apply the freeze state to living entities and adjust area-tool mining
 * speed and battle-axe zoom. Every living entity or player is cast to LivingEntityDuck, so each
 * handler relies on that interface being present. An ice-arrow hit freezes the target and any
 * other hit thaws it. While frozen, an entity's living update is replaced by tickFreeze and its
 * own attacks are cancelled, and a frozen player cannot toss items, break blocks or interact.
 */
package com.evravan.nmcgear.events;

import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;
import com.evravan.nmcgear.ducks.LivingEntityDuck;
import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.items.BattleAxeItem;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;
import com.evravan.nmcgear.items.equipment.AOETreeUtil;
import com.evravan.nmcgear.items.tools.AOETool;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ForgeEventHandler {

    @SubscribeEvent
    public static void handleFrozen(LivingAttackEvent e) {
        LivingEntityDuck duck = (LivingEntityDuck) e.getEntityLiving();
        if (duck.isFrozen()) {
            // A direct ice-arrow hit restarts the freeze at 140 instead of hurting the target, and
            // the arrow entity is discarded.
            if (e.getSource().m_7640_() instanceof IceArrowEntity) {
                duck.setFrozen(140);
                e.setCanceled(true);
                e.getSource().m_7640_().m_142687_(Entity.RemovalReason.DISCARDED);
            } else {
                // Any other hit thaws the target and still lands, unless the attacker check below
                // cancels it.
                duck.unFreeze();
            }
        } else {
            if (e.getSource().m_7640_() instanceof IceArrowEntity) {
                duck.setFrozen(140);
                e.setCanceled(true);
                e.getSource().m_7640_().m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }

        // This check runs after the target logic, so a hit from a frozen living attacker is
        // cancelled even when it has just thawed the target above.
        if (e.getSource().m_7639_() instanceof LivingEntity) {
            LivingEntityDuck attacker = (LivingEntityDuck) e.getSource().m_7639_();

            if (attacker.isFrozen()) {
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void chuck(ItemTossEvent event) {
        if (((LivingEntityDuck) event.getPlayer()).isFrozen()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void breakBlock(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();

        if (((LivingEntityDuck) player).isFrozen()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void interaction(PlayerInteractEvent event) {
        // Forge throws when setCanceled is called on an event that can't be cancelled, so only
        // cancelable interaction subtypes are blocked.
        if (event.isCancelable() && ((LivingEntityDuck) event.getPlayer()).isFrozen()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void setMiningSpeed(PlayerEvent.BreakSpeed event) {
        float speed = event.getOriginalSpeed();
        Player player = event.getPlayer();
        Level world = player.f_19853_;
        ItemStack tool = player.m_21205_();
        BlockState state = event.getState();

        if (tool.m_41720_() instanceof AOETool) {
            float newSpeed = getAOEBaseSpeed(tool, player, world, speed, state);

            // getAOEBaseSpeed returns -1 for tools it does not handle, and in that case the event
            // speed is left as it was.
            if (newSpeed > -1.0F) {
                event.setNewSpeed(newSpeed);
            }
        }
    }

    private static float getAOEBaseSpeed(ItemStack tool, Player player, Level world, float speed, BlockState state) {
        BlockHitResult rayTraceResult = AOEToolUtil.rayTracePlayer(player);

        if (tool.m_41720_() == GearItems.HOLY_PICKAXE.get()) {
            BlockState hardestBlock = state;

            // Mining speed follows the hardest block in the area: the tool speed is scaled by the
            // struck block's hardness over the hardest one's, so the area breaks no faster than its
            // slowest block. A block that breaks at once keeps the tool speed.
            for (BlockPos pos : AOEToolUtil.locateAOEBlocks(player)) {
                if (hardestBlock.m_60800_(world, pos) < world.m_8055_(pos).m_60800_(world, pos)) {
                    hardestBlock = world.m_8055_(pos);
                }
            }

            float hardness = state.m_60800_(world, rayTraceResult.m_82425_());
            // Example: a tool speed of 8, a struck hardness of 1.5 and a hardest value of 3.0 give
            // 4.0. Both hardness reads use the ray-traced position, not each block's own position.
            return hardness == 0.0F ? speed : speed * hardness / hardestBlock.m_60800_(world, rayTraceResult.m_82425_());
        } else if (tool.m_41720_() == GearItems.HOLY_AXE.get()) {
            List<BlockPos> aoeBlocks = AOETreeUtil.getBlocks(player, rayTraceResult.m_82425_());
            // Speed shrinks as the tree grows. 30 blocks give a divisor of 3 and one third of the
            // speed, 5 blocks give 0.5 and double the speed, and no blocks keep the speed
            // unchanged.
            float divisor = aoeBlocks.size() / 10.0F;

            return divisor == 0.0F ? speed : speed / divisor;
        }

        return -1.0F;
    }

    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingUpdateEvent event) {
        LivingEntityDuck duck = (LivingEntityDuck) event.getEntityLiving();

        if (duck.isFrozen()) {
            duck.tickFreeze();
            // Cancelling skips the normal living update, so a frozen entity runs only tickFreeze
            // on each update.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void changeFOV(FOVModifierEvent e) {
        Player player = e.getEntity();
        if (player.m_6117_() && player.m_21211_().m_41720_() instanceof BattleAxeItem) {
            int usedTicks = player.m_21252_();
            // The zoom factor grows quadratically to 1 over 20 ticks. 10 ticks give 0.25 and a
            // field of view of 0.9625, while 20 or more ticks give 0.85.
            float newFOV = usedTicks / 20.0f;

            if (newFOV > 1.0f) {
                newFOV = 1.0f;
            } else {
                newFOV *= newFOV;
            }

            e.setNewfov(1.0f - newFOV * 0.15f);
        }

    }
}
