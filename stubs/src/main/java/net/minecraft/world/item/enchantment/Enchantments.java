// Stand-in for Minecraft 1.18.2 (stubs/): the enchantments the bows and crossbows read.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44961_ = register("piercing", EnchantmentCategory.CROSSBOW);
    public static final Enchantment MULTISHOT = register("multishot", EnchantmentCategory.CROSSBOW);
    public static final Enchantment QUICK_CHARGE = register("quick_charge", EnchantmentCategory.CROSSBOW);
    public static final Enchantment f_44988_ = register("power", EnchantmentCategory.BOW);
    public static final Enchantment f_44989_ = register("punch", EnchantmentCategory.BOW);
    public static final Enchantment f_44990_ = register("flame", EnchantmentCategory.BOW);
    public static final Enchantment f_44952_ = register("infinity", EnchantmentCategory.BOW);

    /**
     * Unlike the game, the enchantment is named but never put in the enchantment registry.
     */
    private static Enchantment register(String id, EnchantmentCategory category) {
        return new Enchantment(category).setRegistryName(new ResourceLocation(id));
    }
}
