// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): the vanilla tool materials.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;

public enum Tiers implements Tier {
    WOOD(0, 59, 2.0F, 0.0F, 15, BlockTags.create(new ResourceLocation("forge", "needs_wood_tool")), () -> Ingredient.m_204132_(ItemTags.f_13168_)),
    /**
     * Stone tools are repaired only with cobblestone here; the game accepts the stone tool
     * materials tag.
     */
    STONE(1, 131, 4.0F, 1.0F, 5, BlockTags.NEEDS_STONE_TOOL, () -> Ingredient.m_43929_(Items.COBBLESTONE)),
    IRON(2, 250, 6.0F, 2.0F, 14, BlockTags.NEEDS_IRON_TOOL, () -> Ingredient.m_43929_(Items.f_42416_)),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, BlockTags.NEEDS_DIAMOND_TOOL, () -> Ingredient.m_43929_(Items.f_42415_)),
    GOLD(0, 32, 12.0F, 0.0F, 22, BlockTags.create(new ResourceLocation("forge", "needs_gold_tool")), () -> Ingredient.m_43929_(Items.GOLD_INGOT)),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, Tags.Blocks.NEEDS_NETHERITE_TOOL, () -> Ingredient.m_43929_(Items.f_42418_));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final TagKey<Block> tag;
    private final Supplier<Ingredient> repairIngredient;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue, TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.tag = tag;
        this.repairIngredient = repairIngredient;
    }

    @Override public int m_6609_() { return uses; }
    @Override public float m_6624_() { return speed; }
    @Override public float m_6631_() { return damage; }
    @Override public int m_6604_() { return level; }
    @Override public int m_6601_() { return enchantmentValue; }
    /**
     * Builds a new ingredient on each call; the game caches it.
     */
    @Override public Ingredient m_6282_() { return repairIngredient.get(); }
    @Override public TagKey<Block> getTag() { return tag; }
}
