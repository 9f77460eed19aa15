// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): item tags.
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // blockTags, modId and the file helper are ignored.
        super(generator, Registry.f_122827_);
    }
}
