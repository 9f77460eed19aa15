/*
 * A pickaxe that also breaks an area of blocks around the one being mined, and draws itself with a
 * replaced Geo item renderer. When a break starts, AOEToolUtil picks the extra positions from the
 * stack, player and target, and on a ServerPlayer each one goes through
 * AOEToolUtil.breakExtraBlock. The constructor's id and supplier are kept only to build that
 * renderer.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.IItemRenderProperties;

public class HolyPickaxeItem extends PickaxeItem implements AOETool {
    /**
     * Path of the model's resource location under the "nmcgear" namespace.
     */
    private final String id;
    /**
     * Handed to ReplacedItemModelAnimations every time a renderer is built.
     */
    private final Supplier<Item> itemSupplier;

    public HolyPickaxeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder, String id, Supplier<Item> supplier) {
        super(tier, attackDamageIn, attackSpeedIn, builder);

        this.id = id;
        this.itemSupplier = supplier;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        // The positions are located on either side, but they are broken only for a ServerPlayer;
        // for any other player the list is built and then dropped.
        List<BlockPos> AOEBlocks = AOEToolUtil.locateAOEBlocks(stack, player, pos);

        if (player instanceof ServerPlayer) {
            for (BlockPos extraPos : AOEBlocks)
                AOEToolUtil.breakExtraBlock(stack, player.f_19853_, player, extraPos);
        }

        // Returning false lets the targeted block itself break normally.
        return false;
    }

    @Override
    public boolean canTarget(ItemStack stack, BlockState state, BlockPos pos, Player player) {
        // Decided by the stack's m_41735_ check alone; position and player are ignored.
        return stack.m_41735_(state);
    }

   @Override
   public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // Each call builds a new renderer, model and animation set rather than reusing
                // one.
                return new ReplacedGeoItemRenderer<>(
                        new ReplacedGeoItemModel(new ResourceLocation("nmcgear", id)),
                        new ReplacedItemModelAnimations(itemSupplier));
            }
        });
    }
}
