// Stand-in for Forge 40 (stubs/): the opposite of a condition.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record NotCondition(ICondition child) implements ICondition {
    @Override public ResourceLocation getID() { return new ResourceLocation("forge", "not"); }

    @Override public void write(JsonObject json) { json.add("value", child.toJson()); }
}
