package com.evravan.nmcgear.items.tools;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A use of a given stack on another block than the one clicked, for tools that act on an area.
 */
public class ModItemUseContext extends UseOnContext {
    /**
     * The use lands on whatever block the passed hit result names, not necessarily the one
     * clicked.
     */
    public ModItemUseContext(Level world, Player player, InteractionHand hand, ItemStack stack, BlockHitResult rayTraceResult) {
        super(world, player, hand, stack, rayTraceResult);
    }
}
