/*
 * Holds the mod's single creative tab, "nmc_gears". The private constructor keeps the class from
 * being instantiated.
 */
package com.evravan.nmcgear.items;

import com.evravan.nmcgear.init.GearItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModItemGroup {
    private ModItemGroup() { }

    public static final CreativeModeTab MAIN_TAB = new CreativeModeTab("nmc_gears") {
        @Override
        public ItemStack m_6976_() {
            // Reads DRAGON_LONGBOW from its registry holder on each call, so it needs the item to
            // be registered already.
            return new ItemStack(GearItems.DRAGON_LONGBOW.get());
        }
    };
}
