/*
 * An axe that breaks extra blocks along with the one being broken and is drawn by a GeckoLib
 * renderer. When a break starts, AOETreeUtil supplies the extra positions and AOEToolUtil breaks
 * each one, but only for a ServerPlayer. canTarget tells callers which blocks qualify, and m_8102_
 * returns a fixed value for one block tag. Rendering is set up from the id string and item
 * supplier given at construction rather than from this instance.
 */
package com.evravan.nmcgear.items.tools;

import com.evravan.nmcgear.client.renderer.item.replacements.ReplacedGeoItemRenderer;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedGeoItemModel;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedItemModelAnimations;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;
import com.evravan.nmcgear.items.equipment.AOETreeUtil;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.ToolActions;

public class HolyAxeItem extends AxeItem implements AOETool {

	/**
	 * Path of the ResourceLocation in the nmcgear namespace that the renderer's model is built
	 * from.
	 */
	private final String id;
	/**
	 * Passed as-is to ReplacedItemModelAnimations in initializeClient; it is not called anywhere
	 * in this class.
	 */
	private final Supplier<Item> itemSupplier;

	public HolyAxeItem(Tier tier, float attackDamageIn, float attackSpeedIn, Properties builder, String id, Supplier<Item> supplier) {
		super(tier, attackDamageIn, attackSpeedIn, builder);
		this.id = id;
		this.itemSupplier = supplier;
	}


	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		// Any state in the BlockTags.f_13035_ tag gets a flat 100 whatever the tier; every other
		// state falls back to the AxeItem result.
		if (state.m_204336_(BlockTags.f_13035_)) {
			return 100f;
		}
		return super.m_8102_(stack, state);
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
		// The extra positions are gathered on both sides, but only a ServerPlayer breaks them; on
		// the client the list is simply dropped.
		List<BlockPos> aoeBlocks = AOETreeUtil.getBlocks(player, pos.m_7949_());

		if (player instanceof ServerPlayer) {
			for (BlockPos extraPos : aoeBlocks) {
				AOEToolUtil.breakExtraBlock(stack, player.f_19853_, player, extraPos);
			}
		}

		// Returning false lets the normal break of pos go ahead after the extra blocks have been
		// handled.
		return false;
	}

	@Override
	public boolean canTarget(ItemStack stack, BlockState state, BlockPos pos, Player player) {
		// A block qualifies when the stack is its correct tool, or when stripping it with the axe would
		// change its state.
		return stack.m_41735_(state) || state.getToolModifiedState(player.f_19853_, pos, player, stack, ToolActions.AXE_STRIP) != null;
	}



	@Override
	public void initializeClient(Consumer<IItemRenderProperties> consumer){
		consumer.accept(new IItemRenderProperties() {
			@Override
			public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
				// The model is located by the id and the animations by the supplier, so this
				// renderer does not depend on this item instance.
				return new ReplacedGeoItemRenderer<HolyAxeItem>(new ReplacedGeoItemModel(new ResourceLocation("nmcgear", id)), new ReplacedItemModelAnimations(itemSupplier));
			}
		});
	}
}
