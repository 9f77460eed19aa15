// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): writes each recipe to data/<ns>/recipes/<path>.json and its
// advancement to data/<ns>/advancements/<path>.json; a recipe id may be used once.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RecipeProvider implements DataProvider {
    protected final DataGenerator f_125970_;

    public RecipeProvider(DataGenerator generator) { this.f_125970_ = generator; }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.m_43199_(item); }

    /**
     * Empty here; Minecraft's version builds the vanilla recipes.
     */
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
    }

    @Override public void m_6865_(HashCache cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        Path out = f_125970_.m_123916_();
        // No recipes/root advancement is written here, unlike Minecraft's provider.
        m_176531_(recipe -> {
            if (!ids.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            try {
                DataProvider.m_123920_(GSON, cache, recipe.m_125966_(), out.resolve("data/" + recipe.m_6445_().m_135827_() + "/recipes/" + recipe.m_6445_().m_135815_() + ".json"));
                JsonObject advancement = recipe.m_5860_();
                if (advancement != null) {
                    ResourceLocation advId = recipe.m_6448_();
                    DataProvider.m_123920_(GSON, cache, advancement, out.resolve("data/" + advId.m_135827_() + "/advancements/" + advId.m_135815_() + ".json"));
                }
            } catch (IOException e) {
                // A failed write ends the run here; Minecraft logs it and goes on.
                throw new UncheckedIOException(e);
            }
        });
    }

    @Override public String m_6055_() { return "Recipes"; }
}
