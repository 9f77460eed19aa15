// Stand-in for Minecraft 1.18.2 (stubs/): the vanilla blocks the mod names, plus the few its jobs act on.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these blocks exist, and their default states carry no properties, so a crop's age or a
 * log's axis is absent, unlike the game.
 */
public class Blocks {
    public static final Block AIR = register("air", new AirBlock());
    public static final Block STONE = register("stone", new Block(1.5F, true));
    public static final Block f_50652_ = register("cobblestone", new Block(2.0F, true));
    public static final Block DIRT = register("dirt", new Block(0.5F, true));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(0.6F, true));
    public static final Block DIRT_PATH = register("dirt_path", new Block(0.65F, true));
    public static final Block f_50093_ = register("farmland", new Block(0.6F, true));
    public static final Block f_50080_ = register("obsidian", new Block(50.0F, true));
    public static final Block BEDROCK = register("bedrock", new Block(-1.0F, true));
    public static final Block f_50127_ = register("snow_block", new Block(0.2F, true));
    public static final Block ICE = register("ice", new Block(0.5F, true));
    public static final Block f_50354_ = register("packed_ice", new Block(0.5F, true));
    public static final Block OAK_LOG = register("oak_log", new Block(2.0F, true));
    public static final Block OAK_LEAVES = register("oak_leaves", new Block(0.2F, true));
    public static final Block f_50034_ = register("grass", new Block(0.0F, false));
    public static final Block f_50359_ = register("tall_grass", new Block(0.0F, false));
    public static final Block DANDELION = register("dandelion", new Block(0.0F, false));
    public static final Block WATER = register("water", new LiquidBlock());
    public static final Block LAVA = register("lava", new LiquidBlock());
    public static final Block FIRE = register("fire", new BaseFireBlock());
    public static final Block WHEAT = register("wheat", new CropBlock());
    public static final Block DISPENSER = register("dispenser", new DispenserBlock());

    private static Block register(String id, Block block) {
        block.setRegistryName(new ResourceLocation(id));
        Registry.f_122824_.register(block.getRegistryName(), block);
        return block;
    }
}
