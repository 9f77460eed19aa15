// Stand-in for Minecraft 1.18.2 (stubs/): a baked model, known by the location it was loaded from.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface BakedModel {
    ResourceLocation location();
}
