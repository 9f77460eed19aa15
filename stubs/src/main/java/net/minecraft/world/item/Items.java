// Stand-in for Minecraft 1.18.2 (stubs/): the vanilla items the mod names, plus the few its jobs use as input.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    public static final Item COBBLESTONE = register("cobblestone", new BlockItem(Blocks.f_50652_, new Item.Properties()));
    public static final Item DIRT = register("dirt", new BlockItem(Blocks.DIRT, new Item.Properties()));
    public static final Item OAK_LOG = register("oak_log", new BlockItem(Blocks.OAK_LOG, new Item.Properties()));
    public static final Item f_41980_ = register("ice", new BlockItem(Blocks.ICE, new Item.Properties()));
    public static final Item WHEAT_SEEDS = register("wheat_seeds", new BlockItem(Blocks.WHEAT, new Item.Properties()));
    /**
     * Glass, diamond block, TNT, chain, tripwire hook, the stained glass blocks and panes, magma
     * block and netherite block are plain items here, so they place nothing; in the game each is a
     * block item.
     */
    public static final Item f_41904_ = register("glass", new Item(new Item.Properties()));
    public static final Item f_41959_ = register("diamond_block", new Item(new Item.Properties()));
    public static final Item f_41996_ = register("tnt", new Item(new Item.Properties()));
    public static final Item f_42026_ = register("chain", new Item(new Item.Properties()));
    public static final Item f_42109_ = register("tripwire_hook", new Item(new Item.Properties()));
    public static final Item f_42176_ = register("white_stained_glass_pane", new Item(new Item.Properties()));
    public static final Item f_42180_ = register("yellow_stained_glass_pane", new Item(new Item.Properties()));
    public static final Item f_42212_ = register("white_stained_glass", new Item(new Item.Properties()));
    public static final Item f_42215_ = register("light_blue_stained_glass", new Item(new Item.Properties()));
    public static final Item f_42216_ = register("yellow_stained_glass", new Item(new Item.Properties()));
    public static final Item f_42258_ = register("magma_block", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    /**
     * String is a plain item here; in the game it places tripwire.
     */
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
    /**
     * Netherite ingot, block, tools and armour lack the game's fire resistance, so they burn like
     * other items.
     */
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42791_ = register("netherite_block", new Item(new Item.Properties()));
    /**
     * A plain item here, not the game's map item; the firework rocket below likewise lacks its own
     * firework class.
     */
    public static final Item f_42573_ = register("filled_map", new Item(new Item.Properties()));
    public static final Item f_42688_ = register("firework_rocket", new Item(new Item.Properties()));
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties().m_41503_(465)));
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
    public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42384_ = register("iron_shovel", new ShovelItem(Tiers.IRON, 1.5F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42386_ = register("iron_axe", new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42387_ = register("iron_hoe", new HoeItem(Tiers.IRON, -2, -1.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42389_ = register("diamond_shovel", new ShovelItem(Tiers.DIAMOND, 1.5F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42390_ = register("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42391_ = register("diamond_axe", new AxeItem(Tiers.DIAMOND, 5.0F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42392_ = register("diamond_hoe", new HoeItem(Tiers.DIAMOND, -3, 0.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42394_ = register("netherite_shovel", new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42395_ = register("netherite_pickaxe", new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42396_ = register("netherite_axe", new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item f_42397_ = register("netherite_hoe", new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item IRON_LEGGINGS = register("iron_leggings", new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item IRON_BOOTS = register("iron_boots", new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item DIAMOND_HELMET = register("diamond_helmet", new ArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new ArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", new ArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item DIAMOND_BOOTS = register("diamond_boots", new ArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42480_ = register("netherite_helmet", new ArmorItem(ArmorMaterials.NETHERITE, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42481_ = register("netherite_chestplate", new ArmorItem(ArmorMaterials.NETHERITE, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42482_ = register("netherite_leggings", new ArmorItem(ArmorMaterials.NETHERITE, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final Item f_42483_ = register("netherite_boots", new ArmorItem(ArmorMaterials.NETHERITE, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    /**
     * Unlike the game, registering a block item here does not add it to the block-to-item map.
     */
    private static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation(id));
        Registry.f_122827_.register(item.getRegistryName(), item);
        return item;
    }
}
