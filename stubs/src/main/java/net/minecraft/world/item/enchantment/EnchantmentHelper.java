// Stand-in for Minecraft 1.18.2 (stubs/): reads enchantment levels from a stack's "Enchantments" tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_() || stack.m_41783_() == null) return 0;
        for (Tag t : stack.m_41783_().m_128437_("Enchantments", 10)) {
            CompoundTag entry = (CompoundTag) t;
            // Ids match as raw strings; the game parses them and clamps levels to 0–255.
            if (entry.m_128461_("id").equals(enchantment.getRegistryName().toString())) return entry.m_128448_("lvl");
        }
        return 0;
    }
}
