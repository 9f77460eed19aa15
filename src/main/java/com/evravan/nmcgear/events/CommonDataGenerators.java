/*
 * Adds the mod's data providers when the data run includes server data: item tags, language
 * entries and recipes. The block tags provider is built here only to feed the item tags provider
 * and is not added to the generator itself. Runs without server data add nothing.
 */
package com.evravan.nmcgear.events;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonDataGenerators {
    @SubscribeEvent
    public static void setupDataGenerator(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        ExistingFileHelper helper = event.getExistingFileHelper();

        if (event.includeServer()) {
            generator.m_123914_(new ModItemTagsProvider(generator, new BlockTagsProvider(generator, "nmcgear", helper), helper));
            generator.m_123914_(new ModLanguageProvider(generator));
            generator.m_123914_(new ModRecipeProvider(generator));
        }
    }
}
