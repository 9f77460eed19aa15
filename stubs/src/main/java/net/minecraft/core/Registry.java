// Stand-in for Minecraft 1.18.2 (stubs/): a registry of game objects by id; an entry registered under an
// existing id replaces it.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registry<T> implements Iterable<T> {
    public static final DefaultedRegistry<Item> f_122827_ = new DefaultedRegistry<>("air");
    public static final DefaultedRegistry<Block> f_122824_ = new DefaultedRegistry<>("air");
    public static final DefaultedRegistry<EntityType<?>> f_122826_ = new DefaultedRegistry<>("pig");

    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    /** Registers the value under the id and returns the value it replaced, if any. */
    public T register(ResourceLocation id, T value) {
        T old = byId.put(id, value);
        if (old != null) byValue.remove(old);
        byValue.put(value, id);
        return old;
    }

    public T m_7745_(ResourceLocation id) { return byId.get(id); }

    public ResourceLocation m_7981_(T value) { return byValue.get(value); }

    public Set<ResourceLocation> m_6566_() { return byId.keySet(); }

    public Stream<T> m_123024_() { return byId.values().stream(); }

    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
