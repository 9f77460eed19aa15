/*
 * Declares every item this mod registers and collects them into two deferred registers: ITEMS
 * under the "nmcgear" namespace and VANILLA_REPLACEMENTS under "minecraft". Each static field
 * hands its register a supplier, which runs later when Forge fires item registration, not when
 * this class loads. The Item.Properties helpers below are called inside those suppliers, so each
 * item gets its own fresh Properties object. ALL_ITEMS, BOWS and CROSSBOWS are Lazy views over
 * ITEMS that are built on first access, so they must only be read after registration has
 * completed.
 */
package com.evravan.nmcgear.init;

import com.evravan.nmcgear.items.BattleAxeItem;
import com.evravan.nmcgear.items.BombArrowItem;
import com.evravan.nmcgear.items.FireArrowItem;
import com.evravan.nmcgear.items.IceArrowItem;
import com.evravan.nmcgear.items.ModItemGroup;
import com.evravan.nmcgear.items.ModShieldItem;
import com.evravan.nmcgear.items.armor.HolyArmorItem;
import com.evravan.nmcgear.items.armor.NightmareArmorMaterial;
import com.evravan.nmcgear.items.armor.ReplacedDiamondArmorItem;
import com.evravan.nmcgear.items.armor.ReplacedIronArmorItem;
import com.evravan.nmcgear.items.equipment.BowBase;
import com.evravan.nmcgear.items.equipment.LongBow;
import com.evravan.nmcgear.items.equipment.ModCrossbowItem;
import com.evravan.nmcgear.items.equipment.NightmareItemTier;
import com.evravan.nmcgear.items.equipment.ShortBow;
import com.evravan.nmcgear.items.replacements.ReplacedGeoAxeItem;
import com.evravan.nmcgear.items.replacements.ReplacedGeoHoeItem;
import com.evravan.nmcgear.items.replacements.ReplacedGeoPickAxeItem;
import com.evravan.nmcgear.items.replacements.ReplacedGeoShovelItem;
import com.evravan.nmcgear.items.replacements.ReplacedGeoSwordItem;
import com.evravan.nmcgear.items.tools.HolyAxeItem;
import com.evravan.nmcgear.items.tools.HolyBattleaxeItem;
import com.evravan.nmcgear.items.tools.HolyHoeItem;
import com.evravan.nmcgear.items.tools.HolyPickaxeItem;
import com.evravan.nmcgear.items.tools.HolyShovelItem;
import com.evravan.nmcgear.items.tools.PlanterItem;
import com.evravan.nmcgear.items.tools.SwordItemDelegate;
import com.evravan.nmcgear.util.Helpers;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GearItems {
    /**
     * Holds the mod's own items; nothing is created until this register is attached to an event
     * bus and registration runs.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "nmcgear");
    /**
     * Uses the "minecraft" namespace, so each entry below takes the same id as a game item of that
     * name, such as minecraft:iron_sword.
     */
    public static final DeferredRegister<Item> VANILLA_REPLACEMENTS = DeferredRegister.create(ForgeRegistries.ITEMS, "minecraft");
    /**
     * Resolves every ITEMS entry through RegistryObject.get on the first call and caches that
     * list. Calling it before registration has filled the entries fails, and because the first
     * result is kept, any entries added later would be missed. Entries on VANILLA_REPLACEMENTS
     * never appear here.
     */
    public static final Lazy<List<Item>> ALL_ITEMS = Lazy.of(() -> ITEMS.getEntries().stream().map(RegistryObject::get).collect(Collectors.toList()));
    /**
     * Computed from ALL_ITEMS via Helpers.filterCast with BowBase.class, so it inherits ALL_ITEMS'
     * timing rule: first use must come after registration.
     */
    public static final Lazy<List<BowBase>> BOWS = Lazy.of(() -> Helpers.filterCast(ALL_ITEMS.get(), BowBase.class));
    /**
     * Same approach as BOWS but keyed on CrossbowItem.class; ModCrossbowItem entries are meant to
     * show up here if that type extends CrossbowItem.
     */
    public static final Lazy<List<CrossbowItem>> CROSSBOWS = Lazy.of(() -> Helpers.filterCast(ALL_ITEMS.get(), CrossbowItem.class));

    // util
    public static Item.Properties mainTab() {
        // Builds a new Properties each call rather than sharing one instance, because several
        // helpers chain further calls onto the result.
        return new Item.Properties().m_41491_(ModItemGroup.MAIN_TAB);
    }

    /**
     * Passes dmg straight into m_41503_ on top of mainTab(). For example, bowProps(1561) supplies
     * 1561 for the diamond shortbow and the diamond crossbow.
     */
    public static Item.Properties bowProps(int dmg) {
        return mainTab().m_41503_(dmg);
    }

    /**
     * Same chain as bowProps; it is kept as a separate entry point so shield values can diverge
     * without touching the bows.
     */
    public static Item.Properties shieldProps(int dmg) {
        return mainTab().m_41503_(dmg);
    }

    public static Item.Properties toolProps() {
        // Unlike mainTab, this passes CreativeModeTab.f_40756_ instead of ModItemGroup.MAIN_TAB;
        // only the battleaxes use it.
        return new Item.Properties().m_41491_(CreativeModeTab.f_40756_);
    }

    // items
    public static final RegistryObject<PlanterItem> AUTO_PLANTER = ITEMS.register("auto_planter", () -> new PlanterItem(mainTab()));

    /**
     * The boolean is the only difference between these two arrows: false gives BOMB_ARROW and true
     * gives MEGA_BOMB_ARROW. Like the fire and ice arrows, they take bare Properties with no tab.
     */
    public static final RegistryObject<BombArrowItem> BOMB_ARROW = ITEMS.register("bomb_arrow", () -> new BombArrowItem(new Item.Properties(), false));
    public static final RegistryObject<BombArrowItem> MEGA_BOMB_ARROW = ITEMS.register("mega_bomb_arrow", () -> new BombArrowItem(new Item.Properties(), true));
    public static final RegistryObject<FireArrowItem> FIRE_ARROW = ITEMS.register("fire_arrow", () -> new FireArrowItem(new Item.Properties()));
    public static final RegistryObject<IceArrowItem> ICE_ARROW = ITEMS.register("ice_arrow", () -> new IceArrowItem(new Item.Properties()));

    /**
     * The supplier refers to its own field through GearItems.HOLY_SWORD::get. This works because
     * the method reference is only evaluated when Forge runs the supplier, after static
     * initialisation has assigned HOLY_SWORD. Evaluated during class init, the field would still
     * be null and the reference would throw.
     */
    public static final RegistryObject<SwordItem> HOLY_SWORD = ITEMS.register("holy_sword", () -> new SwordItemDelegate(NightmareItemTier.HOLY, 10000, -2.4f, mainTab(), "holy_sword", GearItems.HOLY_SWORD::get));
    /**
     * Mirrors HOLY_SWORD with tier HOBY and a second argument of 1 instead of 10000, and refers
     * back to its own field in the same way.
     */
    public static final RegistryObject<SwordItem> HOBY_SWORD = ITEMS.register("hoby_sword", () -> new SwordItemDelegate(NightmareItemTier.HOBY, 1, -2.4f, mainTab(), "hoby_sword", GearItems.HOBY_SWORD::get));

    // ranged
    public static final RegistryObject<BowBase> IRON_SHORTBOW = ITEMS.register("iron_shortbow", () -> new ShortBow(bowProps(250)).setDamageMultiplier(1f));
    /**
     * setDamageMultiplier is chained onto the new bow, and the result is what the supplier
     * returns, which is why the field type is BowBase. The multipliers step up by tenfold: 1
     * (iron), 10 (diamond), 100 (dragon), 1000 (holy).
     */
    public static final RegistryObject<BowBase> DIAMOND_SHORTBOW = ITEMS.register("diamond_shortbow", () -> new ShortBow(bowProps(1561)).setDamageMultiplier(10f));
    /**
     * The longbows use the LongBow subclass but take the same bowProps and multiplier chain as the
     * shortbows.
     */
    public static final RegistryObject<BowBase> DRAGON_LONGBOW = ITEMS.register("dragon_longbow", () -> new LongBow(bowProps(1500)).setDamageMultiplier(100f));
    public static final RegistryObject<BowBase> HOLY_LONGBOW = ITEMS.register("holy_longbow", () -> new LongBow(bowProps(2500)).setDamageMultiplier(1000f));
    
    /**
     * The crossbows use their own scale: 50 for diamond and 500 for dragon, applied through
     * ModCrossbowItem's setDamageMultiplier.
     */
    public static final RegistryObject<ModCrossbowItem> DIAMOND_CROSSBOW = ITEMS.register("diamond_crossbow", () -> new ModCrossbowItem(bowProps(1561)).setDamageMultiplier(50f));
    public static final RegistryObject<ModCrossbowItem> DRAGON_CROSSBOW = ITEMS.register("dragon_crossbow", () -> new ModCrossbowItem(bowProps(2000)).setDamageMultiplier(500f));

    // shields
    public static final RegistryObject<ModShieldItem> IRON_SHIELD = ITEMS.register("iron_shield", () -> new ModShieldItem(shieldProps(600)));
    /**
     * An anonymous subclass overrides m_6832_ so this shield accepts one extra kind of repair
     * stack, on top of whatever ModShieldItem allows.
     */
    public static final RegistryObject<ModShieldItem> DIAMOND_SHIELD = ITEMS.register("diamond_shield", () -> new ModShieldItem(shieldProps(12000)) {
        @Override
        public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
            // Returns true when the ingredient built from Items.f_42415_ matches the repair stack.
            // Otherwise the decision falls through to the superclass check. A new Ingredient is
            // built on every call.
            return Ingredient.m_43929_(Items.f_42415_).test(repair) || super.m_6832_(toRepair, repair);
        }
    });
    /**
     * Same override pattern as DIAMOND_SHIELD, with a larger shieldProps value of 71300.
     */
    public static final RegistryObject<ModShieldItem> DRAGON_SHIELD = ITEMS.register("dragon_shield", () -> new ModShieldItem(shieldProps(71300)) {
        @Override
        public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
            // The only difference from the diamond shield's check is the item used to build the
            // ingredient, Items.f_42418_.
            return Ingredient.m_43929_(Items.f_42418_).test(repair) || super.m_6832_(toRepair, repair);
        }
    });
    /**
     * These two use the plain ModShieldItem with no extra repair rule. Their values sit at the two
     * extremes of the shield list: 859000 here and 10 for HOBY_SHIELD.
     */
    public static final RegistryObject<ModShieldItem> HOLY_SHIELD = ITEMS.register("holy_shield", () -> new ModShieldItem(shieldProps(859000)));
    public static final RegistryObject<ModShieldItem> HOBY_SHIELD = ITEMS.register("hoby_shield", () -> new ModShieldItem(shieldProps(10)));

    // tools
    public static final RegistryObject<BattleAxeItem> GOLDEN_BATTLEAXE = ITEMS.register("golden_battleaxe", () -> new BattleAxeItem(Tiers.GOLD, 5, -3f, toolProps()));
    /**
     * Each battleaxe passes a vanilla tier, an integer second argument (5 for gold, wood and
     * stone, 9 for iron and diamond, 10 for netherite) and -3f, all with toolProps().
     */
    public static final RegistryObject<BattleAxeItem> WOODEN_BATTLEAXE = ITEMS.register("wooden_battleaxe", () -> new BattleAxeItem(Tiers.WOOD, 5, -3f, toolProps()));
    public static final RegistryObject<BattleAxeItem> STONE_BATTLEAXE = ITEMS.register("stone_battleaxe", () -> new BattleAxeItem(Tiers.STONE, 5, -3f, toolProps()));
    public static final RegistryObject<BattleAxeItem> IRON_BATTLEAXE = ITEMS.register("iron_battleaxe", () -> new BattleAxeItem(Tiers.IRON, 9, -3f, toolProps()));
    public static final RegistryObject<BattleAxeItem> DIAMOND_BATTLEAXE = ITEMS.register("diamond_battleaxe", () -> new BattleAxeItem(Tiers.DIAMOND, 9, -3f, toolProps()));
    public static final RegistryObject<BattleAxeItem> NETHERITE_BATTLEAXE = ITEMS.register("netherite_battleaxe", () -> new BattleAxeItem(Tiers.NETHERITE, 10, -3f, toolProps()));
    /**
     * HolyBattleaxeItem takes a float second argument (11.25f) and the mod's own HOLY tier. Unlike
     * the other battleaxes, its properties are marked no-repair.
     */
    public static final RegistryObject<HolyBattleaxeItem> HOLY_BATTLEAXE = ITEMS.register("holy_battleaxe", () -> new HolyBattleaxeItem(NightmareItemTier.HOLY, 11.25f, -3f, toolProps().setNoRepair()));

    // armor
    public static final RegistryObject<HolyArmorItem> HOLY_HELMET = ITEMS.register("holy_helmet", () -> new HolyArmorItem(NightmareArmorMaterial.HOLY, EquipmentSlot.HEAD, mainTab().setNoRepair()));
    /**
     * The holy and hoby sets both register one HolyArmorItem per slot (HEAD, CHEST, LEGS, FEET).
     * They differ only in the NightmareArmorMaterial passed in, and every piece is marked
     * no-repair.
     */
    public static final RegistryObject<HolyArmorItem> HOLY_CHESTPLATE = ITEMS.register("holy_chestplate", () -> new HolyArmorItem(NightmareArmorMaterial.HOLY, EquipmentSlot.CHEST, mainTab().setNoRepair()));
    public static final RegistryObject<HolyArmorItem> HOLY_GREAVES = ITEMS.register("holy_greaves", () -> new HolyArmorItem(NightmareArmorMaterial.HOLY, EquipmentSlot.LEGS, mainTab().setNoRepair()));
    public static final RegistryObject<HolyArmorItem> HOLY_BOOTS = ITEMS.register("holy_boots", () -> new HolyArmorItem(NightmareArmorMaterial.HOLY, EquipmentSlot.FEET, mainTab().setNoRepair()));
    /**
     * The hoby pieces reuse the HolyArmorItem class; only the material argument of HOBY separates
     * them from the holy set.
     */
    public static final RegistryObject<HolyArmorItem> HOBY_HELMET = ITEMS.register("hoby_helmet", () -> new HolyArmorItem(NightmareArmorMaterial.HOBY, EquipmentSlot.HEAD, mainTab().setNoRepair()));
    public static final RegistryObject<HolyArmorItem> HOBY_CHESTPLATE = ITEMS.register("hoby_chestplate", () -> new HolyArmorItem(NightmareArmorMaterial.HOBY, EquipmentSlot.CHEST, mainTab().setNoRepair()));
    public static final RegistryObject<HolyArmorItem> HOBY_GREAVES = ITEMS.register("hoby_greaves", () -> new HolyArmorItem(NightmareArmorMaterial.HOBY, EquipmentSlot.LEGS, mainTab().setNoRepair()));
    public static final RegistryObject<HolyArmorItem> HOBY_BOOTS = ITEMS.register("hoby_boots", () -> new HolyArmorItem(NightmareArmorMaterial.HOBY, EquipmentSlot.FEET, mainTab().setNoRepair()));

    /**
     * The holy tools receive their name string and a supplier for the matching sword. HOBY_PICKAXE
     * pairs with HOBY_SWORD and the others pair with HOLY_SWORD. The sword is read through a
     * supplier, so nothing is resolved until the tool calls it after registration.
     */
    public static final RegistryObject<PickaxeItem> HOLY_PICKAXE = ITEMS.register("holy_pickaxe", () -> new HolyPickaxeItem(NightmareItemTier.HOLY, 1, -2.8f, mainTab().setNoRepair(), "holy_pickaxe", HOLY_SWORD::get));
    public static final RegistryObject<PickaxeItem> HOBY_PICKAXE = ITEMS.register("hoby_pickaxe", () -> new HolyPickaxeItem(NightmareItemTier.HOBY, 1, -2.8f, mainTab().setNoRepair(), "hoby_pickaxe", HOBY_SWORD::get));

    /**
     * Follows the HOLY_PICKAXE pattern with 1.7f and -3f. There is no hoby counterpart for the
     * shovel, axe or hoe.
     */
    public static final RegistryObject<ShovelItem> HOLY_SHOVEL = ITEMS.register("holy_shovel", () -> new HolyShovelItem(NightmareItemTier.HOLY, 1.7f, -3f, mainTab().setNoRepair(), "holy_shovel", HOLY_SWORD::get));

    /**
     * Passes 5.25f and -3.0f along with the same HOLY tier, no-repair properties and HOLY_SWORD
     * supplier as the other holy tools.
     */
    public static final RegistryObject<AxeItem> HOLY_AXE = ITEMS.register("holy_axe", () -> new HolyAxeItem(NightmareItemTier.HOLY, 5.25f, -3.0f, mainTab().setNoRepair(), "holy_axe", HOLY_SWORD::get));

    /**
     * Passes a negative integer, -3, and 0f here. The remaining arguments match the other holy
     * tools.
     */
    public static final RegistryObject<HoeItem> HOLY_HOE = ITEMS.register("holy_hoe", () -> new HolyHoeItem(NightmareItemTier.HOLY, -3, 0f, mainTab().setNoRepair(), "holy_hoe", HOLY_SWORD::get));

    // vanilla replacements

    // armor
    private static final RegistryObject<ArmorItem> REPLACED_IRON_HELMET = VANILLA_REPLACEMENTS.register("iron_helmet", () -> new ReplacedIronArmorItem(ArmorMaterials.IRON, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    /**
     * These fields are private and otherwise unreferenced; declaring them is what makes the
     * register calls run during class initialisation. Each armor piece pairs the game's own
     * ArmorMaterials value with its slot, and all of them use CreativeModeTab.f_40757_.
     */
    private static final RegistryObject<ArmorItem> REPLACED_IRON_CHESTPLATE = VANILLA_REPLACEMENTS.register("iron_chestplate", () -> new ReplacedIronArmorItem(ArmorMaterials.IRON, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    private static final RegistryObject<ArmorItem> REPLACED_IRON_LEGGINGS = VANILLA_REPLACEMENTS.register("iron_leggings", () -> new ReplacedIronArmorItem(ArmorMaterials.IRON, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    private static final RegistryObject<ArmorItem> REPLACED_IRON_BOOTS = VANILLA_REPLACEMENTS.register("iron_boots", () -> new ReplacedIronArmorItem(ArmorMaterials.IRON, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    /**
     * The diamond set matches the iron set but uses ReplacedDiamondArmorItem and
     * ArmorMaterials.DIAMOND.
     */
    private static final RegistryObject<ArmorItem> REPLACED_DIAMOND_HELMET = VANILLA_REPLACEMENTS.register("diamond_helmet", () -> new ReplacedDiamondArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    private static final RegistryObject<ArmorItem> REPLACED_DIAMOND_CHESTPLATE = VANILLA_REPLACEMENTS.register("diamond_chestplate", () -> new ReplacedDiamondArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    private static final RegistryObject<ArmorItem> REPLACED_DIAMOND_LEGGINGS = VANILLA_REPLACEMENTS.register("diamond_leggings", () -> new ReplacedDiamondArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    private static final RegistryObject<ArmorItem> REPLACED_DIAMOND_BOOTS = VANILLA_REPLACEMENTS.register("diamond_boots", () -> new ReplacedDiamondArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    // weapons

    private static final RegistryObject<Item> REPLACED_IRON_SWORD = VANILLA_REPLACEMENTS.register("iron_sword", () -> new ReplacedGeoSwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    /**
     * All three replacement swords share 3 and -2.4F and differ only by tier. Swords and armor use
     * f_40757_, while the tools below use f_40756_.
     */
    private static final RegistryObject<Item> REPLACED_DIAMOND_SWORD = VANILLA_REPLACEMENTS.register("diamond_sword", () -> new ReplacedGeoSwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    /**
     * Netherite entries add an m_41486_() call on their properties that the iron and diamond
     * entries do not. The same applies to the pickaxe, axe, shovel and hoe.
     */
    private static final RegistryObject<Item> REPLACED_NETHERITE_SWORD = VANILLA_REPLACEMENTS.register("netherite_sword", () -> new ReplacedGeoSwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));
    
    /**
     * The pickaxes keep 1 and -2.8F across all tiers, the same pair the holy pickaxes pass.
     */
    private static final RegistryObject<Item> REPLACED_IRON_PICKAXE = VANILLA_REPLACEMENTS.register("iron_pickaxe", () -> new ReplacedGeoPickAxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_DIAMOND_PICKAXE = VANILLA_REPLACEMENTS.register("diamond_pickaxe", () -> new ReplacedGeoPickAxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_NETHERITE_PICKAXE = VANILLA_REPLACEMENTS.register("netherite_pickaxe", () -> new ReplacedGeoPickAxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    /**
     * The axe values are not uniform: iron uses 6.0F and -3.1F, while diamond and netherite both
     * use 5.0F and -3.0F.
     */
    private static final RegistryObject<Item> REPLACED_IRON_AXE = VANILLA_REPLACEMENTS.register("iron_axe", () -> new ReplacedGeoAxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_DIAMOND_AXE = VANILLA_REPLACEMENTS.register("diamond_axe", () -> new ReplacedGeoAxeItem(Tiers.DIAMOND, 5.0F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_NETHERITE_AXE = VANILLA_REPLACEMENTS.register("netherite_axe", () -> new ReplacedGeoAxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    /**
     * All three shovels share 1.5F and -3.0F, differing only by tier and the netherite extra call.
     */
    private static final RegistryObject<Item> REPLACED_IRON_SHOVEL = VANILLA_REPLACEMENTS.register("iron_shovel", () -> new ReplacedGeoShovelItem(Tiers.IRON, 1.5F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_DIAMOND_SHOVEL = VANILLA_REPLACEMENTS.register("diamond_shovel", () -> new ReplacedGeoShovelItem(Tiers.DIAMOND, 1.5F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_NETHERITE_SHOVEL = VANILLA_REPLACEMENTS.register("netherite_shovel", () -> new ReplacedGeoShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    /**
     * The hoe values change with tier. Iron uses -2 and -1.0F, diamond -3 and 0.0F, and netherite
     * -4 and 0.0F.
     */
    private static final RegistryObject<Item> REPLACED_IRON_HOE = VANILLA_REPLACEMENTS.register("iron_hoe", () -> new ReplacedGeoHoeItem(Tiers.IRON, -2, -1.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_DIAMOND_HOE = VANILLA_REPLACEMENTS.register("diamond_hoe", () -> new ReplacedGeoHoeItem(Tiers.DIAMOND, -3, 0.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));

    private static final RegistryObject<Item> REPLACED_NETHERITE_HOE = VANILLA_REPLACEMENTS.register("netherite_hoe", () -> new ReplacedGeoHoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));
}
