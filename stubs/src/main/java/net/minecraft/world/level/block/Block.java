// Stand-in for Minecraft 1.18.2 (stubs/): a block type: its hardness, whether it blocks movement, its drop.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements ItemLike {
    private final float destroyTime;
    private final boolean hasCollision;
    private final BlockState defaultState;

    public Block(float destroyTime, boolean hasCollision) {
        this.destroyTime = destroyTime;
        this.hasCollision = hasCollision;
        this.defaultState = new BlockState(this, Map.of());
    }

    public final BlockState m_49966_() { return defaultState; }

    public float getDestroyTime() { return destroyTime; }

    /** Whether entities and rays collide with it. */
    public boolean hasCollision() { return hasCollision; }

    @Override public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.AIR); }

    public static int m_49956_(BlockState state) {
        // Ids here count blocks, not states, so every state of a block shares one id.
        return state == null ? 0 : new ArrayList<>(Registry.f_122824_.m_6566_()).indexOf(state.m_60734_().getRegistryName());
    }

    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {
    }

    /** Drops the block's item where it stood. */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // Drops one of its own item; the game rolls loot tables and adds exhaustion.
        if (!level.f_46443_ && m_5456_() != Items.AIR) {
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, new ItemStack(this)));
        }
    }

    /** Every stand-in block drops 0 experience, so there are never orbs to spawn. */
    public void m_49805_(ServerLevel level, BlockPos pos, int amount) {
    }

    /** Whether the block may stand at this position. */
    public boolean m_7898_(BlockState state, LevelAccessor level, BlockPos pos) { return true; }

    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }

    /** What a tool's action makes of this block, as Forge 40 answers: the shovel flattens grass blocks and dirt into a path; else null. */
    public BlockState getToolModifiedState(BlockState state, Level level, BlockPos pos, Player player, ItemStack stack, ToolAction action) {
        if (!stack.canPerformAction(action) || action != ToolActions.SHOVEL_FLATTEN || (this != Blocks.GRASS_BLOCK && this != Blocks.DIRT)) return null;
        return Blocks.DIRT_PATH.m_49966_();
    }
}
