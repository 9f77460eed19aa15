/*
 * Defines two Forge tiers registered with TierSortingRegistry. HOLY ranks after netherite, and
 * HOBY ranks after both netherite and HOLY. AOEToolUtil judges area targets against HOLY.
 */
package com.evravan.nmcgear.items.equipment;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.TierSortingRegistry;

public class NightmareItemTier {
    public static final Tier HOLY = TierSortingRegistry.registerTier(
            new ForgeTier(5, 5132, 11.0F, 6.0F, 16, Tags.Blocks.NEEDS_NETHERITE_TOOL, () -> {
                return Ingredient.m_43929_(Items.f_42418_);
            }), Tags.Blocks.NEEDS_NETHERITE_TOOL.f_203868_(), List.of(Tiers.NETHERITE), List.of());
    /**
     * Declared after HOLY because its after-list reads HOLY. It shares level 5, the netherite tag
     * and the repair item with HOLY, but has only 10 uses and speed 1.
     */
    public static final Tier HOBY = TierSortingRegistry.registerTier(
            new ForgeTier(5, 10, 1f, 0.0F, 16, Tags.Blocks.NEEDS_NETHERITE_TOOL, () -> {
                return Ingredient.m_43929_(Items.f_42418_);
            }), new ResourceLocation("nmcgear:needs_hoby_tool"), List.of(Tiers.NETHERITE), List.of(HOLY));
}
