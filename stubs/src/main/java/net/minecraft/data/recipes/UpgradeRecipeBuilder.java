// Stand-in for Minecraft 1.18.2 (stubs/): a smithing-table upgrade recipe.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradeRecipeBuilder {
    private final Ingredient base;
    private final Ingredient addition;
    private final Item result;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    private UpgradeRecipeBuilder(Ingredient base, Ingredient addition, Item result) {
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    public static UpgradeRecipeBuilder m_126385_(Ingredient base, Ingredient addition, Item result) { return new UpgradeRecipeBuilder(base, addition, result); }

    public UpgradeRecipeBuilder m_126389_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    public void m_126395_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        consumer.accept(RecipeBuilder.Result.of("smithing", id, result, advancement, json -> {
            json.add("base", base.m_43942_());
            json.add("addition", addition.m_43942_());
            json.add("result", RecipeBuilder.Result.item(result));
        }));
    }
}
