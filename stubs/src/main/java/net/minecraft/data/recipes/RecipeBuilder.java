// Stand-in for Minecraft 1.18.2 (stubs/): a recipe being built.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    RecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> consumer) { m_126140_(consumer, m_142372_().getRegistryName()); }

    /** A built recipe: its type, its id, its data, and its advancement at recipes/<tab>/<path>. */
    record Result(ResourceLocation m_6637_, ResourceLocation m_6445_, Consumer<JsonObject> data, Advancement.Builder advancement, ResourceLocation m_6448_) implements FinishedRecipe {
        static Result of(String type, ResourceLocation id, Item result, Advancement.Builder advancement, Consumer<JsonObject> data) {
            if (!advancement.hasCriteria()) throw new IllegalStateException("No way of obtaining recipe " + id);
            return new Result(new ResourceLocation(type), id, data, advancement,
                    new ResourceLocation(id.m_135827_(), "recipes/" + result.m_41471_().m_40783_() + "/" + id.m_135815_()));
        }

        @Override public void m_7917_(JsonObject json) { data.accept(json); }

        @Override public JsonObject m_5860_() { return advancement.serializeRecipe(m_6445_); }

        static JsonObject item(Item item) {
            JsonObject json = new JsonObject();
            json.addProperty("item", item.getRegistryName().toString());
            return json;
        }
    }
}
