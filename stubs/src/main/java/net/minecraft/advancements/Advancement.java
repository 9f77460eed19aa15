// Stand-in for Minecraft 1.18.2 (stubs/): an advancement, as written by the data run.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    /** A recipe's advancement: under recipes/root, granted by any of its criteria or by unlocking it, rewarding it. */
    public static class Builder {
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

        public static Builder m_138353_() { return new Builder(); }

        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public boolean hasCriteria() { return !criteria.isEmpty(); }

        /**
         * The game's Builder has no such method; a recipe builder sets parent, rewards and
         * requirements itself.
         */
        public JsonObject serializeRecipe(ResourceLocation recipeId) {
            Map<String, CriterionTriggerInstance> all = new LinkedHashMap<>(criteria);
            all.put("has_the_recipe", RecipeUnlockedTrigger.m_63728_(recipeId));
            JsonObject json = new JsonObject();
            json.addProperty("parent", "minecraft:recipes/root");
            JsonArray recipes = new JsonArray();
            recipes.add(recipeId.toString());
            JsonObject rewards = new JsonObject();
            rewards.add("recipes", recipes);
            json.add("rewards", rewards);
            JsonObject criteriaJson = new JsonObject();
            JsonArray anyOf = new JsonArray();
            all.forEach((name, criterion) -> {
                JsonObject c = new JsonObject();
                c.addProperty("trigger", criterion.m_7294_().toString());
                c.add("conditions", criterion.m_7683_());
                criteriaJson.add(name, c);
                anyOf.add(name);
            });
            json.add("criteria", criteriaJson);
            JsonArray requirements = new JsonArray();
            requirements.add(anyOf);
            json.add("requirements", requirements);
            return json;
        }
    }
}
