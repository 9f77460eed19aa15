// Stand-in for Minecraft 1.18.2 (stubs/): the shield: held in use to block; repaired with planks.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Unlike Forge's shield, this stub does not override canPerformAction to report the shield-block
 * action.
 */
public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }

    @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override public int m_8105_(ItemStack stack) { return 72000; }

    @Override public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return repair.m_204117_(ItemTags.f_13168_) || super.m_6832_(toRepair, repair); }
}
