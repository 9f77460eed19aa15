// Stand-in for Minecraft 1.18.2 (stubs/): item-model properties by item and name.
package net.minecraft.client.renderer.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new LinkedHashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, property);
    }

    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        // Per-item entries only; Minecraft first checks generic properties such as damage.
        return PROPERTIES.getOrDefault(item, Map.of()).get(name);
    }

    public static Map<Item, Map<ResourceLocation, ItemPropertyFunction>> getRegistered() { return Collections.unmodifiableMap(PROPERTIES); }
}
