/*
 * Defines two armour materials as enum constants; each holds its stats and answers the
 * ArmorMaterial getters from them. Durability is the only derived value: a per-slot base from
 * HEALTH_PER_SLOT times the constant's multiplier. Both that array and the protection array are
 * indexed by the slot's m_20749_ value.
 */
package com.evravan.nmcgear.items.armor;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.util.Lazy;

/**
 * Armour materials matching NightmareItemTier: HOLY above netherite, HOBY as weak as its tier; both repaired with
 * the netherite ingot.
 */
public enum NightmareArmorMaterial implements ArmorMaterial {
    /**
     * Durability from feet to head is 13, 15, 16 and 11 times 93, giving 1209, 1395, 1488 and
     * 1023. Protection is 4, 7, 9 and 4, toughness is 4.0 and knockback resistance is 0.2.
     */
    HOLY("holy", 93, new int[]{4, 7, 9, 4}, 16, SoundEvents.f_11679_, 4.0F, 0.2F),
    /**
     * A multiplier of 1 leaves the bare base of 11 to 16 durability per piece, with 1 protection
     * in each slot and no toughness or knockback resistance.
     */
    HOBY("hoby", 1, new int[]{1, 1, 1, 1}, 16, SoundEvents.f_11679_, 0.0F, 0.0F);

    /**
     * Durability per slot, feet to head, before the multiplier.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * The ingredient is built on the first m_6230_ call, and that same instance is returned on
     * every later call.
     */
    private final Lazy<Ingredient> repairIngredient = Lazy.of(() -> Ingredient.m_43929_(Items.f_42418_));

    NightmareArmorMaterial(String name, int durabilityMultiplier, int[] slotProtections, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The array is kept as given, not copied; each constant passes its own literal.
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // Example: HOLY in the slot with index 2 gives 16 * 93 = 1488.
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return this.slotProtections[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
