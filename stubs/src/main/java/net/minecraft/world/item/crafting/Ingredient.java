// Stand-in for Minecraft 1.18.2 (stubs/): a recipe input: any of some items or tags.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    /** Each value is an Item or a TagKey of items. */
    private final List<Object> values;

    private Ingredient(List<Object> values) { this.values = values; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Stream.of(items).map(i -> (Object) i.m_5456_()).toList()); }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(tag)); }

    @SuppressWarnings("unchecked")
    @Override public boolean test(ItemStack stack) {
        // With no values this matches no stack; the game's empty ingredient matches only empty
        // stacks, and there a null stack gives false rather than an error.
        return values.stream().anyMatch(v -> v instanceof Item item ? stack.m_150930_(item) : stack.m_204117_((TagKey<Item>) v));
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Object v : values) {
            JsonObject json = new JsonObject();
            if (v instanceof Item item) json.addProperty("item", item.getRegistryName().toString());
            else json.addProperty("tag", ((TagKey<?>) v).f_203868_().toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
