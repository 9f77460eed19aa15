// Stand-in for Minecraft 1.18.2 (stubs/): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
    BOW {
        @Override public boolean m_7454_(Item item) { return item instanceof BowItem; }
    },
    CROSSBOW {
        @Override public boolean m_7454_(Item item) { return item instanceof CrossbowItem; }
    };

    public abstract boolean m_7454_(Item item);
}
