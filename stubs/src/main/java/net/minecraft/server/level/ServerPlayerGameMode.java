// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): how the server carries out a player's breaking and using,
// posting Forge's events as the game does.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public GameType m_9290_() { return gameModeForPlayer; }

    public boolean m_143473_(GameType type) {
        gameModeForPlayer = type;
        player.m_150110_().f_35937_ = type.m_46407_();
        return true;
    }

    /** Breaks the block as the player: break event, the held item's onBlockStartBreak, then removal and drops. */
    public boolean m_9280_(BlockPos pos) {
        Level level = player.f_19853_;
        BlockState state = level.m_8055_(pos);
        int exp = ForgeHooks.onBlockBreakEvent(level, gameModeForPlayer, player, pos);
        if (exp == -1) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        Block block = state.m_60734_();
        if (player.m_21205_().onBlockStartBreak(pos, player)) return false;
        if (gameModeForPlayer.m_46407_()) {
            removeBlock(pos, false);
            return true;
        }
        ItemStack stack = player.m_21205_();
        ItemStack tool = stack.m_41777_();
        // An empty hand never harvests here; the game lets blocks needing no tool drop by hand.
        boolean canHarvest = !stack.m_41619_() ? stack.m_41735_(state) : false;
        stack.m_41686_(level, state, pos, player);
        boolean removed = removeBlock(pos, canHarvest);
        if (removed && canHarvest) block.m_6240_(level, player, pos, state, blockEntity, tool);
        if (removed && exp > 0) block.m_49805_((ServerLevel) level, pos, exp);
        return true;
    }

    /** Removes the block as it stands now, which the held item may already have broken. */
    private boolean removeBlock(BlockPos pos, boolean canHarvest) {
        Level level = player.f_19853_;
        BlockState state = level.m_8055_(pos);
        boolean removed = state.onDestroyedByPlayer(level, pos, player, canHarvest, level.m_6425_(pos));
        if (removed) state.m_60734_().m_6786_(level, pos, state);
        return removed;
    }

    /** Uses the held item in the air, unless a RightClickItem listener cancels it. */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        // No cooldown check here, unlike the game.
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        if (result.m_19095_() != stack) player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }

    /** Uses the held item on a block, unless a RightClickBlock listener cancels it. */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit))) return InteractionResult.PASS;
        // The block's own use is never tried here; the game asks it first.
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41661_(new UseOnContext(player, hand, hit));
    }
}
