// Stand-in for Minecraft 1.18.2 (stubs/): the pickaxe.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ToolActions;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144282_, properties, ToolActions.DEFAULT_PICKAXE_ACTIONS);
    }
}
