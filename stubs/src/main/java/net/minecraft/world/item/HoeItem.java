// Stand-in for Minecraft 1.18.2 (stubs/): the hoe; used on a block of its tilling table under air it tills farmland.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolActions;

public class HoeItem extends DiggerItem {
    /** TILLABLES: what the hoe makes of a block, when the block above is air. */
    protected static final Map<Block, BlockState> f_41332_ = Map.of(Blocks.GRASS_BLOCK, Blocks.f_50093_.m_49966_(),
            Blocks.DIRT_PATH, Blocks.f_50093_.m_49966_(), Blocks.DIRT, Blocks.f_50093_.m_49966_());

    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144281_, properties, ToolActions.DEFAULT_HOE_ACTIONS);
    }

    @Override public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Coarse and rooted dirt are absent from this table; vanilla tills them to dirt.
        BlockState tilled = f_41332_.get(level.m_8055_(pos).m_60734_());
        if (tilled == null || context.m_43719_() == Direction.DOWN || !level.m_8055_(pos.m_7494_()).m_60795_()) return InteractionResult.PASS;
        if (!level.f_46443_) {
            level.m_7731_(pos, tilled, 11);
            if (context.m_43723_() != null) context.m_43722_().m_41622_(1, context.m_43723_(), p -> p.m_21190_(context.m_43724_()));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
