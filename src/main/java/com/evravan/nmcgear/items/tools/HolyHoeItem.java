/*
 * A hoe that tills and breaks over an area. On use it gets area positions from AOEToolUtil using
 * the player's ray trace, clears grass or flowers above each one, and runs HoeItem's m_6225_ on it
 * with a rebuilt context, then repeats this for the clicked block with the original context.
 * Breaking spreads to the positions from AOEToolUtil.locateAOEBlocks, on the server only, and
 * rendering uses the id and supplier given at construction.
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
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.IItemRenderProperties;

public class HolyHoeItem extends HoeItem implements AOETool {

	/**
	 * Together with itemSupplier, this picks the model location and the animated item for the
	 * client renderer.
	 */
	private final String id;
	private final Supplier<Item> itemSupplier;

	public HolyHoeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder, String id, Supplier<Item> supplier) {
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

		// The area comes from the player's own ray trace plus the clicked position, not from the
		// hit stored in the context.
		BlockHitResult trace = AOEToolUtil.rayTracePlayer(player);
		List<BlockPos> targetBlocks = AOEToolUtil.locateAOEBlocks(stack, player, sourcePos, trace, false);

		for (BlockPos pos : targetBlocks) {
			BlockState stateUp = world.m_8055_(pos.m_7494_());
			// Each area block gets a hit result that keeps the context's m_43720_ and m_43719_
			// values but names pos as the block, so HoeItem acts on pos.
			BlockHitResult blockRayTraceResult = new BlockHitResult(context.m_43720_(), context.m_43719_(), pos, false);

			UseOnContext newContext = new ModItemUseContext(world, player, context.m_43724_(), stack, blockRayTraceResult);

			// Clear plants above the block so it can be tilled
			if (isGrassOrFlowers(stateUp)) {
				AOEToolUtil.breakExtraBlock(stack, world, player, pos.m_7494_());
			}

			// The result for each area block is discarded.
			super.m_6225_(newContext);
		}

		// The clicked block is handled last with the untouched context, so it is processed even
		// when the area list is empty.
		BlockState stateUp = world.m_8055_(sourcePos.m_7494_());
		if (isGrassOrFlowers(stateUp)) {
			AOEToolUtil.breakExtraBlock(stack, world, player, sourcePos.m_7494_());
		}

		super.m_6225_(context);


		// SUCCESS is returned whatever the individual HoeItem calls reported, including when
		// nothing changed.
		return InteractionResult.SUCCESS;
	}

	/**
	 * True for either of two specific Blocks entries or for any state in the BlockTags.f_13037_
	 * tag; it is checked on the state above a block before tilling.
	 */
	public static boolean isGrassOrFlowers(BlockState state) {
		return state.m_60713_(Blocks.f_50034_) || state.m_60713_(Blocks.f_50359_) || state.m_204336_(BlockTags.f_13037_);
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
		// Unlike the use path, this overload takes no ray trace, only the stack, player and
		// position.
		List<BlockPos> aoeBlocks = AOEToolUtil.locateAOEBlocks(stack, player, pos);

		if (player instanceof ServerPlayer) {
			for (BlockPos extraPos : aoeBlocks) {
				AOEToolUtil.breakExtraBlock(stack, player.f_19853_, player, extraPos);
			}
		}

		// Returning false lets the origin block break through the normal path.
		return false;
	}

	@Override
	public boolean canTarget(ItemStack stack, BlockState state, BlockPos pos, Player player) {
		// A block qualifies when the stack is its correct tool, or when the hoe's tilling table
		// holds its block.
		return stack.m_41735_(state) || f_41332_.containsKey(state.m_60734_());
	}

	@Override
	public void initializeClient(Consumer<IItemRenderProperties> consumer){
		consumer.accept(new IItemRenderProperties() {
			@Override
			public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
				// The model comes from the id and the animations from the supplier, exactly as in
				// HolyAxeItem.
				return new ReplacedGeoItemRenderer<HolyHoeItem>(new ReplacedGeoItemModel(new ResourceLocation("nmcgear", id)), new ReplacedItemModelAnimations(itemSupplier));
			}
		});
	}
}
