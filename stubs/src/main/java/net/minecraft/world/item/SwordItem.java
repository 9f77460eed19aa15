// Stand-in for Minecraft 1.18.2 (stubs/): the sword.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordItem extends TieredItem {
    /**
     * Attack damage and speed are ignored here; the game's sword turns them into attack modifiers.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }

    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_SWORD_ACTIONS.contains(action); }
}
