// Stand-in for Minecraft 1.18.2 (stubs/): a recipe ready to be written, with its advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    ResourceLocation m_6445_();

    /** The recipe type's id. */
    ResourceLocation m_6637_();

    JsonObject m_5860_();

    ResourceLocation m_6448_();

    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", m_6637_().toString());
        m_7917_(json);
        return json;
    }
}
