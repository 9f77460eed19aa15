// Stand-in for Minecraft 1.18.2 (stubs/): a shaped crafting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    private ShapedRecipeBuilder(ItemLike result) { this.result = result.m_5456_(); }

    public static ShapedRecipeBuilder m_126116_(ItemLike result) { return new ShapedRecipeBuilder(result); }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.m_204132_(tag)); }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return define(symbol, Ingredient.m_43929_(item)); }

    private ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
        // A space symbol is accepted here; Minecraft rejects it as reserved.
        if (key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    @Override public ShapedRecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override public Item m_142372_() { return result; }

    @Override public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // Unlike Minecraft, an empty or one-cell pattern passes here, and unused symbols are
        // checked before undefined ones.
        for (Character symbol : key.keySet()) {
            if (rows.stream().noneMatch(r -> r.indexOf(symbol) >= 0)) throw new IllegalStateException("Ingredient occurs, but is not used in pattern " + id);
        }
        for (String row : rows) for (char c : row.toCharArray()) {
            if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        }
        consumer.accept(Result.of("crafting_shaped", id, result, advancement, json -> {
            JsonArray pattern = new JsonArray();
            rows.forEach(pattern::add);
            json.add("pattern", pattern);
            JsonObject keys = new JsonObject();
            key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.m_43942_()));
            json.add("key", keys);
            // No count or group is written here, unlike Minecraft.
            json.add("result", Result.item(result));
        }));
    }
}
