/*
 * Contract that area tools implement to say whether a given block state at a position may be acted
 * on, given the stack and the player holding it.
 */
package com.evravan.nmcgear.items.tools;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface AOETool {
    boolean canTarget(ItemStack itemStack, BlockState state, BlockPos pos, Player player);
}
