/*
 * A shovel that works on an area both when used on a block and when breaking one. On use, it takes
 * the area from the player's ray trace and visits each position in it, then the clicked block. At
 * each one it first breaks any grass or flowers found directly above, then runs the normal shovel
 * use there. On break, AOEToolUtil supplies extra positions that are broken only for a
 * ServerPlayer. canTarget also accepts blocks that SHOVEL_FLATTEN would change, so flattenable
 * blocks count as targets.
 */
package com.evravan.nmcgear.items.tools;

import com.evravan.nmcgear.client.renderer.item.replacements.ReplacedGeoItemRenderer;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedGeoItemModel;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedItemModelAnimations;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.ToolActions;

public class HolyShovelItem extends ShovelItem implements AOETool {
    private final String id;
    private final Supplier<Item> itemSupplier;

    public HolyShovelItem(Tier tier, float attackDamageIn, float attackSpeedIn, Properties builder, String id, Supplier<Item> supplier) {
        super(tier, attackDamageIn, attackSpeedIn, builder);

        this.id = id;
        this.itemSupplier = supplier;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level world = context.m_43725_();
        BlockPos sourcePos = context.m_8083_();
        ItemStack stack = context.m_43722_();
        // The area is chosen with the player's own ray trace; the false flag is passed to
        // AOEToolUtil as it stands.
        List<BlockPos> aoeBlocks = AOEToolUtil.locateAOEBlocks(stack, player, sourcePos, AOEToolUtil.rayTracePlayer(player), false);
        for (BlockPos pos : aoeBlocks) {
            // Only the block directly above each position is checked; it is broken before the
            // shovel use on the position below it runs.
            BlockState stateUp = world.m_8055_(pos.m_7494_());

            if (HolyHoeItem.isGrassOrFlowers(stateUp))
                AOEToolUtil.breakExtraBlock(stack, world, player, pos.m_7494_());

            // Keeps the original click's hit vector and face but swaps in the area position. The
            // base shovel logic then treats each position as clicked on that same face, while the
            // hit point still lies on the original block.
            final BlockHitResult blockRayTraceResult = new BlockHitResult(context.m_43720_(), context.m_43719_(), pos, false);

            final UseOnContext newContext = new ModItemUseContext(world, player, context.m_43724_(), stack, blockRayTraceResult);

            // The result is ignored, so a failure at one position does not stop the others.
            super.m_6225_(newContext);
        }

        // The clicked block is handled last, with the same grass check, and with the untouched
        // original context.
        final BlockState stateUp = world.m_8055_(sourcePos.m_7494_());

        if (HolyHoeItem.isGrassOrFlowers(stateUp))
            AOEToolUtil.breakExtraBlock(stack, world, player, sourcePos.m_7494_());

        super.m_6225_(context);

        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        List<BlockPos> aoeBlocks = AOEToolUtil.locateAOEBlocks(stack, player, pos);

        if (player instanceof ServerPlayer) {
            for (BlockPos extraPos : aoeBlocks)
                AOEToolUtil.breakExtraBlock(stack, player.f_19853_, player, extraPos);
        }

        // Returning false lets the targeted block itself break normally.
        return false;
    }

    @Override
    public boolean canTarget(ItemStack stack, BlockState state, BlockPos pos, Player player) {
        // True if the stack's m_41735_ check passes, or if shovel flattening would give this state
        // a non-null modified state.
        return stack.m_41735_(state) || state.getToolModifiedState(player.f_19853_, pos, player, stack, ToolActions.SHOVEL_FLATTEN) != null;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                return new ReplacedGeoItemRenderer<>(
                        new ReplacedGeoItemModel(new ResourceLocation("nmcgear", id)),
                        new ReplacedItemModelAnimations(itemSupplier));
            }
        });
    }
}
