/*
 * Defines two item tag keys in the "nmcgear" namespace, aoe_tools and plantables, each made by
 * wrapping its id in a ResourceLocation for ItemTags.create.
 */
package com.evravan.nmcgear.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    private static TagKey<Item> makeItemTag(String id) {
        return ItemTags.create(new ResourceLocation("nmcgear", id));
    }

    public static final TagKey<Item> aoe_tools = makeItemTag("aoe_tools");
    public static final TagKey<Item> plantables = makeItemTag("plantables");
}
