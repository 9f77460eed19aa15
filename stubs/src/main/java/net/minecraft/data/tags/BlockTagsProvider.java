// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): block tags (the stand-in declares no vanilla ones).
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) { super(generator, Registry.f_122824_); }

    @Override protected void m_6577_() {
    }
}
