// Stand-in for Minecraft 1.18.2 (stubs/): a shapeless crafting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    private ShapelessRecipeBuilder(ItemLike result) { this.result = result.m_5456_(); }

    public static ShapelessRecipeBuilder m_126189_(ItemLike result) { return new ShapelessRecipeBuilder(result); }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item));
        return this;
    }

    @Override public ShapelessRecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override public Item m_142372_() { return result; }

    @Override public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        consumer.accept(Result.of("crafting_shapeless", id, result, advancement, json -> {
            JsonArray list = new JsonArray();
            ingredients.forEach(i -> list.add(i.m_43942_()));
            json.add("ingredients", list);
            // No count or group is written here, unlike Minecraft when they are set.
            json.add("result", Result.item(result));
        }));
    }
}
