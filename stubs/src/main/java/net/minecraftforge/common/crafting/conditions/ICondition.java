// Stand-in for Forge 40 (stubs/): a load condition on a recipe, written as {"type": id, ...}.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Conditions here can only be written; Forge's also have test().
 */
public interface ICondition {
    ResourceLocation getID();

    void write(JsonObject json);

    default JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", getID().toString());
        write(json);
        return json;
    }
}
