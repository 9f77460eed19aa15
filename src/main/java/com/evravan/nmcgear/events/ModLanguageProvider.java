/*
 * Generates the English (en_us) display names for the nmcgear namespace during data generation.
 * The base provider calls addTranslations, and each add or addItem call inside it records one key
 * and its text. Plain add takes the key string as written, addItem takes the key from the item
 * that its supplier returns, and addItemGroup takes the key from a creative tab. Adding the same
 * key twice makes the provider fail instead of keeping one value.
 */
package com.evravan.nmcgear.events;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.items.ModItemGroup;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {

  public ModLanguageProvider(DataGenerator gen) {
    // The namespace and locale passed here decide which mod's language file is written and which
    // language it holds.
    super(gen, "nmcgear", "en_us");
  }

  @Override
  protected void addTranslations() {
    // Hand-written keys must match the item's registry path exactly, or the game shows the raw key
    // in place of this text.
    add("item.nmcgear.fire_arrow", "Fire Arrow");
    add("item.nmcgear.ice_arrow", "Ice Arrow");
    add("item.nmcgear.bomb_arrow", "Bomb Arrow");
    add("item.nmcgear.mega_bomb_arrow", "Mega Bomb Arrow");

    // The leading § code colors the name, and each tier keeps one code: every diamond entry uses
    // §9, every dragon entry §5, every iron entry §2, and every holy and hoby entry §4.
    addItem(GearItems.DIAMOND_SHIELD, "§9Diamond Shield");
    addItem(GearItems.DRAGON_SHIELD, "§5Dragon Shield");
    addItem(GearItems.DIAMOND_BATTLEAXE, "Diamond Battleaxe");
    addItem(GearItems.DIAMOND_CROSSBOW, "§9Diamond Crossbow");
    addItem(GearItems.DIAMOND_SHORTBOW, "§9Diamond Shortbow");
    addItem(GearItems.DRAGON_CROSSBOW, "§5Dragon Crossbow");
    addItem(GearItems.DRAGON_LONGBOW, "§5Dragon Longbow");
    addItem(GearItems.GOLDEN_BATTLEAXE, "Golden Battleaxe");
    addItem(GearItems.HOLY_BATTLEAXE, "§4Holy Battleaxe");
    addItem(GearItems.HOLY_SHIELD, "§4Holy Shield");
    addItem(GearItems.IRON_BATTLEAXE, "Iron Battleaxe");
    addItem(GearItems.IRON_SHIELD, "§2Iron Shield");
    addItem(GearItems.IRON_SHORTBOW, "§2Iron Shortbow");
    addItem(GearItems.NETHERITE_BATTLEAXE, "Netherite Battleaxe");
    addItem(GearItems.STONE_BATTLEAXE, "Stone Battleaxe");
    addItem(GearItems.WOODEN_BATTLEAXE, "Wooden Battleaxe");

    // These suppliers return fields of the game's Items class rather than this mod's items, so
    // each key comes from that item's own description id.
    addItem(() -> Items.f_42390_, "§9Diamond Pickaxe");
    addItem(() -> Items.f_42385_, "§2Iron Pickaxe");
    addItem(() -> Items.f_42395_, "§5Dragon Pickaxe");

    addItem(() -> Items.f_42389_, "§9Diamond Shovel");
    addItem(() -> Items.f_42391_, "§9Diamond Axe");
    addItem(() -> Items.f_42392_, "§9Diamond Hoe");

    addItem(() -> Items.f_42396_, "§5Dragon Axe");
    addItem(() -> Items.f_42397_, "§5Dragon Hoe");
    addItem(() -> Items.f_42394_, "§5Dragon Shovel");

    addItem(() -> Items.f_42386_, "§2Iron Axe");
    addItem(() -> Items.f_42387_, "§2Iron Hoe");
    addItem(() -> Items.f_42384_, "§2Iron Shovel");

    addItem(() -> Items.f_42388_, "§9Diamond Sword");
    addItem(() -> Items.f_42393_, "§5Dragon Sword");
    addItem(() -> Items.f_42383_, "§2Iron Sword");

    // These items are reached only through literal keys, so renaming one of them in the registry
    // also needs its key changed here.
    add("item.nmcgear.holy_longbow", "§4Holy Longbow");
    add("item.nmcgear.holy_hoe", "§4Holy Hoe");
    add("item.nmcgear.holy_shovel", "§4Holy Shovel");
    add("item.nmcgear.holy_pickaxe", "§4Holy Pickaxe");
    add("item.nmcgear.holy_axe", "§4Holy Axe");
    add("item.nmcgear.holy_helmet", "§4Holy Helmet");
    add("item.nmcgear.holy_chestplate", "§4Holy Chestplate");
    add("item.nmcgear.holy_greaves", "§4Holy Greaves");
    add("item.nmcgear.holy_boots", "§4Holy Boots");
    add("item.nmcgear.holy_sword", "§4Holy Sword");

    add("item.nmcgear.hoby_longbow", "§4HoBy Longbow");
    add("item.nmcgear.hoby_hoe", "§4Hoby Hoe");
    add("item.nmcgear.hoby_shovel", "§4Hoby Shovel");
    add("item.nmcgear.hoby_pickaxe", "§4Hoby Pickaxe");
    add("item.nmcgear.hoby_axe", "§4Hoby Axe");
    add("item.nmcgear.hoby_helmet", "§4Hoby Helmet");
    add("item.nmcgear.hoby_chestplate", "§4Hoby Chestplate");
    add("item.nmcgear.hoby_greaves", "§4Hoby Greaves");
    add("item.nmcgear.hoby_boots", "§4Hoby Boots");
    add("item.nmcgear.hoby_sword", "§4Hoby Sword");
    add("item.nmcgear.hoby_shield", "§4Hoby Shield");

    add("item.nmcgear.auto_planter", "§4Auto Planter");

    addItemGroup(ModItemGroup.MAIN_TAB, "NMC Gears");
  }

  public void addItemGroup(CreativeModeTab group, String name) {
    // The key is the string form of the component the tab returns from m_40786_, so it follows the
    // tab's own naming instead of a second hand-written key.
    add(group.m_40786_().getString(), name);
  }
}
