/*
 * Generates this mod's crafting and upgrade recipes as data, with nearly every recipe wrapped so
 * that it loads only when the mod with id "nightmarecraft" is absent. The recipe method builds
 * each recipe and hands exceptOnCore a callback that writes it into a consumer; exceptOnCore adds
 * the condition and saves the result under the item's registry id. holyUpgrade applies that same
 * wrapper to upgrades that all share one second ingredient. The iron shield also gets a second
 * recipe under the opposite condition, saved with a "_core" suffix, so one of its two recipes is
 * active whether or not that mod is loaded.
 */
package com.evravan.nmcgear.events;

import com.evravan.nmcgear.init.GearItems;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.UpgradeRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.ConditionalRecipe;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;
import net.minecraftforge.common.crafting.conditions.NotCondition;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeProvider extends RecipeProvider {

  /**
   * Both condition types use this id, so changing it moves the iron shield's Nightmarecraft recipe
   * and every exceptOnCore recipe together.
   */
  private static final String CORE_ID = "nightmarecraft";

  public ModRecipeProvider(DataGenerator generator) {
    super(generator);
  }

  /**
   * The RegistryObject get calls run while this method runs, so every item used here must already
   * be registered by then. The builder chains call shared helpers: name makes each criterion's
   * label and append makes the second iron shield id.
   */
  @Override
  protected void m_176531_(Consumer<FinishedRecipe> consumer) {

    // The method reference hands the builder's save call over as the deferred recipe.
    exceptOnCore(consumer, GearItems.BOMB_ARROW,
      ShapelessRecipeBuilder.m_126189_(GearItems.BOMB_ARROW.get())
        .m_142284_(name(Items.f_41996_), m_125977_(Items.f_41996_))
        .m_126209_(Items.f_42412_)
        .m_126209_(Items.f_41996_)
        ::m_176498_);

    // The bomb arrow is both ingredient and criterion item here, so the mega bomb arrow can only
    // be crafted from an already crafted bomb arrow.
    exceptOnCore(consumer, GearItems.MEGA_BOMB_ARROW,
      ShapelessRecipeBuilder.m_126189_(GearItems.MEGA_BOMB_ARROW.get())
        .m_142284_(name(GearItems.BOMB_ARROW.get()), m_125977_(GearItems.BOMB_ARROW.get()))
        .m_126209_(GearItems.BOMB_ARROW.get())
        .m_126209_(Items.f_41996_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.FIRE_ARROW,
      ShapelessRecipeBuilder.m_126189_(GearItems.FIRE_ARROW.get())
        .m_142284_(name(Items.f_42258_), m_125977_(Items.f_42258_))
        .m_126209_(Items.f_42258_)
        .m_126209_(Items.f_42412_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.ICE_ARROW,
      ShapelessRecipeBuilder.m_126189_(GearItems.ICE_ARROW.get())
        .m_142284_(name(Items.f_41980_), m_125977_(Items.f_41980_))
        .m_126209_(Items.f_41980_)
        .m_126209_(Items.f_42412_)
        ::m_176498_);

    // Holy Upgrades!
    holyUpgrade(consumer, GearItems.HOLY_AXE, Items.f_42396_);
    // The base here is this mod's own netherite battleaxe rather than a field of Items, so this
    // upgrade needs that battleaxe registered too.
    holyUpgrade(consumer, GearItems.HOLY_BATTLEAXE, GearItems.NETHERITE_BATTLEAXE.get());
    holyUpgrade(consumer, GearItems.HOLY_BOOTS, Items.f_42483_);
    holyUpgrade(consumer, GearItems.HOLY_CHESTPLATE, Items.f_42481_);
    holyUpgrade(consumer, GearItems.HOLY_GREAVES, Items.f_42482_);
    holyUpgrade(consumer, GearItems.HOLY_HELMET, Items.f_42480_);
    holyUpgrade(consumer, GearItems.HOLY_HOE, Items.f_42397_);
    holyUpgrade(consumer, GearItems.HOLY_PICKAXE, Items.f_42395_);
    holyUpgrade(consumer, GearItems.HOLY_SHOVEL, Items.f_42394_);
    holyUpgrade(consumer, GearItems.HOLY_SWORD, Items.f_42393_);

    // Each row string is one line of the crafting grid and each letter is bound to an item by the
    // key call with the same char; a space is an empty slot. This helmet uses two rows.
    exceptOnCore(consumer, GearItems.HOBY_HELMET,
      ShapedRecipeBuilder.m_126116_(GearItems.HOBY_HELMET.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("yby")
        .m_126130_("w w")
        .m_126127_('y', Items.f_42216_)
        .m_126127_('b', Items.f_42215_)
        .m_126127_('w', Items.f_42212_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.HOBY_CHESTPLATE,
      ShapedRecipeBuilder.m_126116_(GearItems.HOBY_CHESTPLATE.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("b b")
        .m_126130_("ywy")
        .m_126130_("wyw")
        .m_126127_('y', Items.f_42216_)
        .m_126127_('b', Items.f_42215_)
        .m_126127_('w', Items.f_42212_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.HOBY_GREAVES,
      ShapedRecipeBuilder.m_126116_(GearItems.HOBY_GREAVES.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("yby")
        .m_126130_("w w")
        .m_126130_("y y")
        .m_126127_('y', Items.f_42216_)
        .m_126127_('b', Items.f_42215_)
        .m_126127_('w', Items.f_42212_)
        ::m_176498_);

    // Only y and b are bound because the pattern uses only those letters; a letter in a row with
    // no binding, or a binding never used in a row, would leave the pattern and its keys out of
    // step.
    exceptOnCore(consumer, GearItems.HOBY_BOOTS,
    ShapedRecipeBuilder.m_126116_(GearItems.HOBY_BOOTS.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("b b")
        .m_126130_("y y")
        .m_126127_('y', Items.f_42216_)
        .m_126127_('b', Items.f_42215_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.HOBY_PICKAXE,
      ShapedRecipeBuilder.m_126116_(GearItems.HOBY_PICKAXE.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("yby")
        .m_126130_(" p ")
        .m_126130_(" p ")
        .m_126127_('y', Items.f_42216_)
        .m_126127_('b', Items.f_42215_)
        .m_126127_('p', Items.f_42176_)
        ::m_176498_);

    // One-character rows make a single-column pattern three slots tall.
    exceptOnCore(consumer, GearItems.HOBY_SWORD,
      ShapedRecipeBuilder.m_126116_(GearItems.HOBY_SWORD.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("w")
        .m_126130_("b")
        .m_126130_("p")
        .m_126127_('w', Items.f_42212_)
        .m_126127_('b', Items.f_42215_)
        .m_126127_('p', Items.f_42180_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.HOBY_SHIELD,
      ShapedRecipeBuilder.m_126116_(GearItems.HOBY_SHIELD.get())
        .m_142284_(name(Items.f_41904_), m_125977_(Items.f_41904_))
        .m_126130_("ypy")
        .m_126130_("wbw")
        .m_126130_(" y ")
        .m_126127_('y', Items.f_42216_)
        .m_126127_('b', Items.f_42215_)
        .m_126127_('w', Items.f_42212_)
        .m_126127_('p', Items.f_42176_)
        ::m_176498_);

    // This recipe only loads when Nightmarecraft is absent, and the ConditionalRecipe below, with
    // a different pattern, only loads when it is present. The second one is saved under the item
    // id plus "_core" so the two never share an id.
    exceptOnCore(consumer, GearItems.IRON_SHIELD,
        ShapedRecipeBuilder.m_126116_(GearItems.IRON_SHIELD.get())
                .m_142284_(name(Items.f_42740_), m_125977_(Items.f_42740_))
                .m_126130_(" i ")
                .m_126130_("isi")
                .m_126130_(" i ")
                .m_126127_('i', Items.f_42416_)
                .m_126127_('s', Items.f_42740_)
       ::m_176498_);
    // Special conditional for iron shield for Nightmarecraft
    ConditionalRecipe.builder()
            .addCondition(new ModLoadedCondition(CORE_ID)) // If Nightmarecraft present...
            .addRecipe(recipeConsumer ->
                ShapedRecipeBuilder.m_126116_(GearItems.IRON_SHIELD.get())
                        .m_142284_(name(Items.f_42416_), m_125977_(Items.f_42416_))
                        .m_126130_("wiw")
                        .m_126130_("www")
                        .m_126130_(" w ")
                        .m_126127_('i', Items.f_42416_)
                        .m_206416_('w', ItemTags.f_13168_)
                        .m_126140_(recipeConsumer, append(GearItems.IRON_SHIELD.getId(), "_core"))
            )
            .generateAdvancement()
            .build(consumer, append(GearItems.IRON_SHIELD.getId(), "_core"));

    // Shields form a chain: diamond takes the iron shield as its centre 's', dragon takes diamond,
    // and holy takes dragon, so each criterion watches the previous shield.
    exceptOnCore(consumer, GearItems.DIAMOND_SHIELD,
      ShapedRecipeBuilder.m_126116_(GearItems.DIAMOND_SHIELD.get())
        .m_142284_(name(GearItems.IRON_SHIELD.get()), m_125977_(GearItems.IRON_SHIELD.get()))
        .m_126130_(" i ")
        .m_126130_("isi")
        .m_126130_(" i ")
        .m_126127_('i', Items.f_42415_)
        .m_126127_('s', GearItems.IRON_SHIELD.get())
        ::m_176498_);

    exceptOnCore(consumer, GearItems.DRAGON_SHIELD,
      ShapedRecipeBuilder.m_126116_(GearItems.DRAGON_SHIELD.get())
        .m_142284_(name(GearItems.DIAMOND_SHIELD.get()), m_125977_(GearItems.DIAMOND_SHIELD.get()))
        .m_126130_(" i ")
        .m_126130_("isi")
        .m_126130_(" i ")
        .m_126127_('i', Items.f_42418_)
        .m_126127_('s', GearItems.DIAMOND_SHIELD.get())
        ::m_176498_);

    // Unlike the shields before it, the middle row binds a second material 'b' on both sides of
    // the shield.
    exceptOnCore(consumer, GearItems.HOLY_SHIELD,
      ShapedRecipeBuilder.m_126116_(GearItems.HOLY_SHIELD.get())
        .m_142284_(name(GearItems.DRAGON_SHIELD.get()), m_125977_(GearItems.DRAGON_SHIELD.get()))
        .m_126130_(" i ")
        .m_126130_("bsb")
        .m_126130_(" i ")
        .m_126127_('i', Items.f_42418_)
        .m_126127_('b', Items.f_41959_)
        .m_126127_('s', GearItems.DRAGON_SHIELD.get())
        ::m_176498_);

    // Both crossbows use the same pattern and bindings except 'i', so a change to the shared shape
    // must be made in both.
    exceptOnCore(consumer, GearItems.DIAMOND_CROSSBOW,
      ShapedRecipeBuilder.m_126116_(GearItems.DIAMOND_CROSSBOW.get())
        .m_142284_(name(Items.f_42109_), m_125977_(Items.f_42109_))
        .m_126130_("sis")
        .m_126130_("wtw")
        .m_126130_(" s ")
        .m_126127_('s', Items.f_42398_)
        .m_126127_('i', Items.f_42415_)
        .m_126127_('w', Items.f_42401_)
        .m_126127_('t', Items.f_42109_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.DRAGON_CROSSBOW,
      ShapedRecipeBuilder.m_126116_(GearItems.DRAGON_CROSSBOW.get())
        .m_142284_(name(Items.f_42109_), m_125977_(Items.f_42109_))
        .m_126130_("sis")
        .m_126130_("wtw")
        .m_126130_(" s ")
        .m_126127_('s', Items.f_42398_)
        .m_126127_('i', Items.f_42418_)
        .m_126127_('w', Items.f_42401_)
        .m_126127_('t', Items.f_42109_)
        ::m_176498_);

    // The shortbows likewise differ only in 'i'; the diamond shortbow is also the base of the
    // dragon longbow upgrade below.
    exceptOnCore(consumer, GearItems.IRON_SHORTBOW,
      ShapedRecipeBuilder.m_126116_(GearItems.IRON_SHORTBOW.get())
        .m_142284_(name(Items.f_42416_), m_125977_(Items.f_42416_))
        .m_126130_(" is")
        .m_126130_("i s")
        .m_126130_(" is")
        .m_126127_('i', Items.f_42416_)
        .m_126127_('s', Items.f_42401_)
        ::m_176498_);

    exceptOnCore(consumer, GearItems.DIAMOND_SHORTBOW,
      ShapedRecipeBuilder.m_126116_(GearItems.DIAMOND_SHORTBOW.get())
        .m_142284_(name(Items.f_42415_), m_125977_(Items.f_42415_))
        .m_126130_(" is")
        .m_126130_("i s")
        .m_126130_(" is")
        .m_126127_('i', Items.f_42415_)
        .m_126127_('s', Items.f_42401_)
        ::m_176498_);

    // A lambda is used here because the upgrade builder's save call takes the consumer and an
    // explicit id, so it cannot be passed as a one-argument method reference.
    exceptOnCore(consumer, GearItems.DRAGON_LONGBOW, recipeConsumer ->
    {
      UpgradeRecipeBuilder.m_126385_(Ingredient.m_43929_(GearItems.DIAMOND_SHORTBOW.get()), Ingredient.m_43929_(Items.f_42418_), GearItems.DRAGON_LONGBOW.get())
        .m_126389_(name(Items.f_42418_), m_125977_(Items.f_42418_))
        .m_126395_(recipeConsumer, GearItems.DRAGON_LONGBOW.getId());
    });

    // This uses the same second ingredient and criterion item as holyUpgrade but takes the dragon
    // longbow as its base, continuing the chain diamond shortbow, dragon longbow, holy longbow.
    exceptOnCore(consumer, GearItems.HOLY_LONGBOW, recipeConsumer ->
    {
      UpgradeRecipeBuilder.m_126385_(Ingredient.m_43929_(GearItems.DRAGON_LONGBOW.get()), Ingredient.m_43929_(Items.f_42791_), GearItems.HOLY_LONGBOW.get())
        .m_126389_(name(Items.f_42791_), m_125977_(Items.f_42791_))
        .m_126395_(recipeConsumer, GearItems.HOLY_LONGBOW.getId());
    });
  }

  // Registers the recipe only when the core mod is not loaded.
  protected static void exceptOnCore(Consumer<FinishedRecipe> consumer, RegistryObject<? extends Item> item, Consumer<Consumer<FinishedRecipe>> recipe) {
    // The recipe callback is only stored in the builder; it writes into the consumer when build
    // runs. The whole result is saved under the item's id, so two calls for the same item would
    // produce two recipes with one id.
    ConditionalRecipe.builder()
        .addCondition(new NotCondition(new ModLoadedCondition(CORE_ID)))
        .addRecipe(recipe)
        .generateAdvancement()
        .build(consumer, item.getId());
  }

  /**
   * Every holy upgrade shares the same second ingredient and criterion item, so only the base item
   * and the output vary between calls.
   */
  private void holyUpgrade(Consumer<FinishedRecipe> consumer, RegistryObject<? extends Item> output, Item base)
  {
    exceptOnCore(consumer, output, recipeConsumer ->
    {
      UpgradeRecipeBuilder.m_126385_(Ingredient.m_43929_(base), Ingredient.m_43929_(Items.f_42791_), output.get())
        .m_126389_(name(Items.f_42791_), m_125977_(Items.f_42791_))
        .m_126395_(recipeConsumer, output.getId());
    });
  }

  protected static String name(Item item) {
    // The label is "has_" plus the path part of the item's registry name, so an item registered as
    // nmcgear:bomb_arrow gives "has_bomb_arrow".
    return "has_" + item.getRegistryName().m_135815_();
  }

  private static ResourceLocation append(ResourceLocation src,  String suffix) {
    // The namespace part is kept and the suffix is added only to the path, so an id
    // nmcgear:iron_shield with "_core" becomes nmcgear:iron_shield_core.
    return new ResourceLocation(src.m_135827_(), src.m_135815_() + suffix);
  }
}
