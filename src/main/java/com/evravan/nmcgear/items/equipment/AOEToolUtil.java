/*
 * Finds and breaks the extra blocks an area tool reaches around the block the player targets. A
 * trace along the player's reach picks the struck block and face. locateAOEBlocks turns that face
 * into a small box of positions and keeps those that pass validatePosition, which checks tier and
 * then the tool's own canTarget. breakExtraBlock then removes one chosen block, running the break
 * event, drop and experience steps on the server.
 */
package com.evravan.nmcgear.items.equipment;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModTags;
import com.evravan.nmcgear.items.tools.AOETool;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.TierSortingRegistry;

public class AOEToolUtil {
    /**
     * The trace length is read from the player's REACH_DISTANCE attribute at call time.
     */
    public static BlockHitResult rayTracePlayer(Player player) {
        return (BlockHitResult)player.m_19907_(player.m_21133_(ForgeMod.REACH_DISTANCE.get()), 0f, false);
    }

    /**
     * Uses the struck block position as origin; the overload below traces again for the face.
     */
    public static List<BlockPos> locateAOEBlocks(Player player) {
        BlockHitResult rayTraceResult = rayTracePlayer(player);
        return locateAOEBlocks(player, rayTraceResult.m_82425_());
    }

    /**
     * Picks the stack that drives the search. The main-hand stack is used when it carries the
     * aoe_tools tag; otherwise the off-hand stack is used, and if that is not an AOETool,
     * validatePosition rejects every position.
     */
    public static List<BlockPos> locateAOEBlocks(Player player, BlockPos origin) {
        ItemStack heldStack = player.m_21205_();
        ItemStack offStack = player.m_21206_();
        boolean mainValid = heldStack.m_204117_(ModTags.aoe_tools);
        boolean offValid = player.m_21206_().m_41720_().equals(GearItems.HOLY_HOE.get());
        boolean shouldBreak = true;

        // HOLY_HOE in either hand turns shouldBreak off. For example, a tagged main-hand tool with
        // the hoe in the off hand still searches with the main stack, but passes isBreaking false.
        if (offValid || heldStack.m_41720_().equals(GearItems.HOLY_HOE.get())) {
            shouldBreak = false;
        }

        if (mainValid) {
            return AOEToolUtil.locateAOEBlocks(heldStack, player, origin, AOEToolUtil.rayTracePlayer(player), shouldBreak);
        } else {
            return AOEToolUtil.locateAOEBlocks(offStack, player, origin, AOEToolUtil.rayTracePlayer(player), shouldBreak);
        }
    }

    /**
     * Single-stack form that always passes isBreaking true.
     */
    public static List<BlockPos> locateAOEBlocks(ItemStack stack, Player player, BlockPos origin) {
        return locateAOEBlocks(stack, player, origin, rayTracePlayer(player), true);
    }

    public static List<BlockPos> locateAOEBlocks(ItemStack stack, Player player, BlockPos origin, BlockHitResult trace, boolean isBreaking) {
        // Nothing is found when the trace did not strike a block, or when origin's state reports
        // true from m_60795_.
        if (trace.m_6662_() != HitResult.Type.BLOCK) return Collections.emptyList();
        BlockState state = player.f_19853_.m_8055_(origin);
        if (state.m_60795_()) return Collections.emptyList();
        int offsetx1 = 0;
        int offsety1 = 0;
        int offsetz1 = 0;
        int offsetx2 = 0;
        int offsety2 = 0;
        int offsetz2 = 0;

        // The offsets span a 3x3 patch on the struck face. For example, a north face at (10,64,5)
        // spans x 9..11 and y 63..65 at z 5; origin y is the middle row because y1 is +1 and y2 is -1.
        switch (trace.m_82434_()) {
            case NORTH:
            case SOUTH:
                offsety1 = 1;
                offsety2 = -1;
                offsetx1 = 1;
                offsetx2 = -1;
                break;
            case EAST:
            case WEST:
                offsety1 = 1;
                offsety2 = -1;
                offsetz1 = 1;
                offsetz2 = -1;
                break;
            case UP:
            case DOWN:
                // On a top or bottom face the box lies flat, since the y offsets stay 0, and
                // spreads two blocks from origin toward playerDir. Facing NORTH from (10,64,5), it
                // covers x 9..11 and z 3..5. Any other direction leaves every offset at 0, so only
                // origin is checked.
                Direction playerDir = player.m_6350_();

                switch (playerDir) {
                    case NORTH:
                        offsetx1 = -1;
                        offsetz1 = -2;
                        offsetx2 = 1;
                        break;
                    case SOUTH:
                        offsetx1 = 1;
                        offsetz1 = 2;
                        offsetx2 = -1;
                        break;
                    case EAST:
                        offsetz1 = -1;
                        offsetx2 = 2;
                        offsetz2 = 1;
                        break;
                    case WEST:
                        offsetz1 = 1;
                        offsetx2 = -2;
                        offsetz2 = -1;
                        break;
                }
                break;
        }
        
        BlockPos start = origin.m_142082_(offsetx1, offsety1, offsetz1);
        BlockPos end = origin.m_142082_(offsetx2, offsety2, offsetz2);
        // Each position in the box from start to end, origin included, is kept only if
        // validatePosition accepts it, so the list can be empty.
        return BlockPos.m_121990_(start, end).map(BlockPos::m_7949_).filter(pos -> { return validatePosition(player, pos, stack, isBreaking); }).collect(Collectors.toList());
    }

    private static boolean validatePosition(Player player, BlockPos pos, ItemStack stack, boolean isBreaking) {
        // A stack whose item is not an AOETool rejects every position.
        if (!(stack.m_41720_() instanceof AOETool)) return false;
        Level world = player.f_19853_;
        BlockState state = world.m_8055_(pos);
        // A negative m_60800_ result rejects the block. Harvest tier is judged against
        // NightmareItemTier.HOLY whatever the stack's own tier, and only then does the tool's
        // canTarget decide.
        if (!(state.m_60800_(world, pos) < 0) && TierSortingRegistry.isCorrectTierForDrops(NightmareItemTier.HOLY, state)) {
            return ((AOETool)stack.m_41720_()).canTarget(stack, state, pos, player);
        } else return false;
    }

    /**
     * Returns false only when the server-side break event is cancelled; every other path returns
     * true. On the server the player is cast to ServerPlayer without a check, so callers must pass
     * one there.
     */
    public static boolean breakExtraBlock(ItemStack stack, Level world, Player player, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        Block block = state.m_60734_();
        // With the f_35937_ ability flag set (the same flag ModCrossbowItem reads as isCreative),
        // the block is destroyed with no tool use, drops or experience.
        if (player.m_150110_().f_35937_) {
            if (state.onDestroyedByPlayer(world, pos, player, false, world.m_6425_(pos))) block.m_6786_(world, pos, state);
            // Sends the position's current state to this player's client.
            if (!world.f_46443_) {
                ((ServerPlayer)player).f_8906_.m_141995_(new ClientboundBlockUpdatePacket(world, pos));
            }

            return true;
        }
        // m_41686_ runs on the stack before the break event, so it has already happened if the
        // event is cancelled.
        stack.m_41686_(world, state, pos, player);
        if (!world.f_46443_) {
            // A result of -1 means the break event was cancelled; any other value is the
            // experience passed to m_49805_.
            int xp = ForgeHooks.onBlockBreakEvent(world, ((ServerPlayer)player).f_8941_.m_9290_(), (ServerPlayer)player, pos);
            if (xp == -1) {
                return false;
            } else {
                // Read before the block is destroyed so it can still be handed to m_6240_. The
                // update packet afterwards is sent whether or not the destroy succeeded.
                BlockEntity tileEntity = world.m_7702_(pos);
                if (block.onDestroyedByPlayer(state, world, pos, player, true, world.m_6425_(pos))) {
                    block.m_6786_(world, pos, state);
                    block.m_6240_(world, player, pos, state, tileEntity, stack);
                    block.m_49805_((ServerLevel)world, pos, xp);
                }
                ((ServerPlayer)player).f_8906_.m_141995_(new ClientboundBlockUpdatePacket(world, pos));
            }
        } else {
            // The client side plays the level event for the old state and removes the block
            // locally, without firing the break event.
            world.m_46796_(2001, pos, Block.m_49956_(state));
            if (block.onDestroyedByPlayer(state, world, pos, player, true, world.m_6425_(pos))) {
                block.m_6786_(world, pos, state);
            }
            stack.m_41686_(world, state, pos, player);
        }

        return true;
    }
}
