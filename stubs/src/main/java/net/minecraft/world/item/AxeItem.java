// Stand-in for Minecraft 1.18.2 (stubs/): the axe.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ToolActions;

/**
 * Has no log stripping on use, unlike Minecraft.
 */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties, ToolActions.DEFAULT_AXE_ACTIONS);
    }
}
