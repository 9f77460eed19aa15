// Stand-in for Minecraft 1.18.2 (stubs/): block tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves"));
    public static final TagKey<Block> f_13037_ = create(new ResourceLocation("small_flowers"));
    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("mineable/axe"));
    public static final TagKey<Block> f_144281_ = create(new ResourceLocation("mineable/hoe"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144283_ = create(new ResourceLocation("mineable/shovel"));
    public static final TagKey<Block> f_13106_ = create(new ResourceLocation("logs"));
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create(new ResourceLocation("needs_diamond_tool"));
    public static final TagKey<Block> NEEDS_IRON_TOOL = create(new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> NEEDS_STONE_TOOL = create(new ResourceLocation("needs_stone_tool"));

    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create("blocks", id); }
}
