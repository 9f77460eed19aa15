// Stand-in for Minecraft 1.18.2 (stubs/): the baked models by location.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /**
     * Any location gives a model here; Minecraft gives its missing model for unknown ones.
     */
    public BakedModel getModel(ResourceLocation location) { return () -> location; }
}
