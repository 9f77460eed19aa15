// Stand-in for Minecraft 1.18.2 (stubs/): "has these items in the inventory".
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    /**
     * Unlike the game's, this keeps no player or slot conditions, only item ids.
     */
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ItemLike[] items;

        private TriggerInstance(ItemLike[] items) { this.items = items; }

        public static TriggerInstance m_43199_(ItemLike... items) { return new TriggerInstance(items); }

        @Override public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }

        /** One item predicate per item. */
        @Override public JsonObject m_7683_() {
            JsonArray predicates = new JsonArray();
            for (ItemLike item : items) {
                JsonArray ids = new JsonArray();
                ids.add(item.m_5456_().getRegistryName().toString());
                JsonObject predicate = new JsonObject();
                predicate.add("items", ids);
                predicates.add(predicate);
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return conditions;
        }
    }
}
