// Stand-in for Minecraft 1.18.2 (stubs/): item tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));
    public static final TagKey<Item> ARROWS = create(new ResourceLocation("arrows"));

    public static TagKey<Item> create(ResourceLocation id) { return TagKey.create("items", id); }
}
