// Stand-in for Minecraft 1.18.2 (stubs/): a trigger with its conditions, as an advancement criterion.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();

    /**
     * Takes no serialization context, unlike the game's.
     */
    JsonObject m_7683_();
}
