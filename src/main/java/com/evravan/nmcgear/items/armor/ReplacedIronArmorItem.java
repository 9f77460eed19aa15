/*
 * Armor item that adds no behavior of its own. The constructor hands the material, slot and
 * properties straight to GeoArmorItem, which supplies everything else.
 */
package com.evravan.nmcgear.items.armor;

import com.evravan.nmcgear.items.GeoArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class ReplacedIronArmorItem extends GeoArmorItem {
    public ReplacedIronArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Item.Properties builder) {
        super(materialIn, slot, builder);
    }
}
