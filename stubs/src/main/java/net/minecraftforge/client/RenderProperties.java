// Stand-in for Forge 40 (stubs/): how the game gets an item's client render hooks, from its initializeClient.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class RenderProperties {
    private static final Map<Item, IItemRenderProperties> ITEMS = new HashMap<>();

    public static IItemRenderProperties get(Item item) {
        return ITEMS.computeIfAbsent(item, i -> {
            IItemRenderProperties[] props = new IItemRenderProperties[1];
            i.initializeClient(p -> props[0] = p);
            return props[0];
        });
    }
}
