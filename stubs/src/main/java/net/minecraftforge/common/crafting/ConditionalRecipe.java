// Stand-in for Forge 40 (stubs/): a "forge:conditional" recipe: recipes each under its conditions, with a
// conditional advancement made of theirs.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class ConditionalRecipe {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final List<List<ICondition>> conditions = new ArrayList<>();
        private final List<FinishedRecipe> recipes = new ArrayList<>();
        private List<ICondition> currentConditions = new ArrayList<>();
        private boolean advancement;

        public Builder addCondition(ICondition condition) {
            currentConditions.add(condition);
            return this;
        }

        public Builder addRecipe(Consumer<Consumer<FinishedRecipe>> callable) {
            callable.accept(this::addRecipe);
            return this;
        }

        public Builder addRecipe(FinishedRecipe recipe) {
            if (currentConditions.isEmpty()) throw new IllegalStateException("Can not add a recipe with no conditions.");
            conditions.add(currentConditions);
            recipes.add(recipe);
            currentConditions = new ArrayList<>();
            return this;
        }

        public Builder generateAdvancement() {
            advancement = true;
            return this;
        }

        public void build(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
            if (recipes.isEmpty()) throw new IllegalStateException("Invalid ConditionalRecipe builder, No recipes");
            ResourceLocation advId = advancement ? new ResourceLocation(id.m_135827_(), "recipes/" + id.m_135815_()) : null;
            consumer.accept(new Finished(id, conditions, recipes, advId));
        }
    }

    private record Finished(ResourceLocation m_6445_, List<List<ICondition>> conditions, List<FinishedRecipe> recipes, ResourceLocation m_6448_) implements FinishedRecipe {
        @Override public ResourceLocation m_6637_() { return new ResourceLocation("forge", "conditional"); }

        @Override public void m_7917_(JsonObject json) { json.add("recipes", entries("recipe", FinishedRecipe::m_125966_)); }

        @Override public JsonObject m_5860_() {
            if (m_6448_ == null) return null;
            JsonObject json = new JsonObject();
            json.add("advancements", entries("advancement", FinishedRecipe::m_5860_));
            return json;
        }

        private JsonArray entries(String key, java.util.function.Function<FinishedRecipe, JsonObject> body) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < recipes.size(); i++) {
                JsonArray conds = new JsonArray();
                conditions.get(i).forEach(c -> conds.add(c.toJson()));
                JsonObject entry = new JsonObject();
                entry.add("conditions", conds);
                entry.add(key, body.apply(recipes.get(i)));
                array.add(entry);
            }
            return array;
        }
    }
}
