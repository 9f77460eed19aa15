// Stand-in for Minecraft 1.18.2 (stubs/): an item that places its block against the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() { return block; }

    @Override public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_142300_(context.m_43719_());
        BlockState state = block.m_49966_();
        // Only air at the neighbouring block takes the block here, while Minecraft may fill a
        // replaceable clicked block instead.
        if (!level.m_8055_(pos).m_60795_() || !block.m_7898_(state, level, pos)) return InteractionResult.FAIL;
        level.m_7731_(pos, state, 11);
        Player player = context.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
