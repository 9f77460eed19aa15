/*
 * Item type whose tooltip hook adds one gray translated line built from "description" and the
 * item's registry name, then lets the superclass add its own lines.
 */
package com.evravan.nmcgear.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ModTooltipItem extends Item {
    public ModTooltipItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The line goes in first because super.m_7373_ runs afterwards. Util.m_137492_ turns the
        // "description" prefix and the registry name into the key that TranslatableComponent looks
        // up.
        tooltip.add((new TranslatableComponent(Util.m_137492_("description", getRegistryName()))).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
