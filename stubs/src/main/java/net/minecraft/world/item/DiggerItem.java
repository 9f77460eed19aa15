// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): a mining tool: fast and correct on its mineable tag,
// within its tier; worn by one for each block mined.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.TierSortingRegistry;

/**
 * Hitting an entity wears nothing here, while Minecraft's digger loses two durability.
 */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    private final Set<ToolAction> actions;
    protected final float f_40980_;

    /**
     * attackDamage and attackSpeed are ignored here, while Minecraft turns them into the tool's
     * attack modifiers.
     */
    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties, Set<ToolAction> actions) {
        super(tier, properties);
        this.blocks = blocks;
        this.actions = actions;
        this.f_40980_ = tier.m_6624_();
    }

    @Override public float m_8102_(ItemStack stack, BlockState state) { return state.m_204336_(blocks) ? f_40980_ : 1.0F; }

    @Override public boolean m_8096_(BlockState state) { return isCorrectToolForDrops(ItemStack.f_41583_, state); }

    @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) && TierSortingRegistry.isCorrectTierForDrops(m_43314_(), state);
    }

    @Override public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) stack.m_41622_(1, entity, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }

    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return actions.contains(action); }
}
