/*
 * Generates the mod's item tags. aoe_tools gets four gear items, and plantables gets every item
 * from the scanned registry that is a BlockItem whose m_40614_ block is a CropBlock. The
 * plantables list reflects whatever that registry holds when the data run executes.
 */
package com.evravan.nmcgear.events;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModTags;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemTagsProvider extends ItemTagsProvider {
    public ModItemTagsProvider(DataGenerator dataGenerator, BlockTagsProvider blockTagProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, blockTagProvider, "nmcgear", existingFileHelper);
    }

    @Override
    protected void m_6577_() {
        List<Item> plantables = Registry.f_122827_.m_123024_().filter(item -> item instanceof BlockItem).filter(item -> ((BlockItem)item).m_40614_() instanceof CropBlock).toList();

        m_206424_(ModTags.aoe_tools).m_126584_(
                GearItems.HOLY_HOE.get(),
                GearItems.HOLY_SHOVEL.get(),
                GearItems.HOLY_PICKAXE.get(),
                GearItems.AUTO_PLANTER.get()
        );

        // The list becomes an array to match the varargs add call; an empty list adds nothing.
        m_206424_(ModTags.plantables).m_126584_(plantables.toArray(new Item[0]));
    }
}
