// Stand-in for Forge 40 (stubs/): "that mod is loaded".
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record ModLoadedCondition(String modid) implements ICondition {
    @Override public ResourceLocation getID() { return new ResourceLocation("forge", "mod_loaded"); }

    @Override public void write(JsonObject json) { json.addProperty("modid", modid); }
}
