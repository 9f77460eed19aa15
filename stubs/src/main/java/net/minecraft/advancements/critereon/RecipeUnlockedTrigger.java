// Stand-in for Minecraft 1.18.2 (stubs/): "has unlocked this recipe".
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) {
        return new CriterionTriggerInstance() {
            @Override public ResourceLocation m_7294_() { return new ResourceLocation("recipe_unlocked"); }

            @Override public JsonObject m_7683_() {
                JsonObject conditions = new JsonObject();
                conditions.addProperty("recipe", recipe.toString());
                return conditions;
            }
        };
    }
}
