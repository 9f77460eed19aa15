/*
 * A BattleAxeItem variant that also breaks extra blocks when one block starts breaking.
 * AOETreeUtil picks the positions and AOEToolUtil breaks each one, only for a ServerPlayer.
 * canTarget accepts a block if the stack is correct for it or an AXE_DIG action would change its
 * state. m_8102_ returns 100 for the BlockTags.f_13035_ tag and defers to BattleAxeItem otherwise,
 * and the client draws the item with a GeoItemItemRenderer.
 */
package com.evravan.nmcgear.items.tools;

import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;
import com.evravan.nmcgear.items.BattleAxeItem;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;
import com.evravan.nmcgear.items.equipment.AOETreeUtil;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.ToolActions;

public class HolyBattleaxeItem extends BattleAxeItem implements AOETool {
    public HolyBattleaxeItem(Tier tier, float attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // A flat 100 for the tagged states regardless of tier; all other states get whatever
        // BattleAxeItem returns.
        if (state.m_204336_(BlockTags.f_13035_)) {
            return 100f;
        }
        return super.m_8102_(stack, state);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        List<BlockPos> aoeBlocks = AOETreeUtil.getBlocks(player, pos.m_7949_());

        // Only the server breaks the extra blocks; the client computes the list and discards it.
        if (player instanceof ServerPlayer) {
            for (BlockPos extraPos : aoeBlocks) {
                AOEToolUtil.breakExtraBlock(stack, player.f_19853_, player, extraPos);
            }
        }

        // False lets the origin block break normally after the extra blocks.
        return false;
    }

    @Override
    public boolean canTarget(ItemStack stack, BlockState state, BlockPos pos, Player player) {
        // The second test asks about ToolActions.AXE_DIG, whereas HolyAxeItem asks about
        // AXE_STRIP, so the two tools can accept different blocks.
        return stack.m_41735_(state) || state.getToolModifiedState(player.f_19853_, pos, player, stack, ToolActions.AXE_DIG) != null;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // Built with no model or animation arguments, and a new renderer is made on every
                // call.
                return new GeoItemItemRenderer<HolyBattleaxeItem>();
            }
        });
    }
}
