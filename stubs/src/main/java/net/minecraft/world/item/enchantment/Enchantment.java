// Stand-in for Minecraft 1.18.2 (stubs/): an enchantment type.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final EnchantmentCategory f_44672_;

    public Enchantment(EnchantmentCategory category) { this.f_44672_ = category; }
}
