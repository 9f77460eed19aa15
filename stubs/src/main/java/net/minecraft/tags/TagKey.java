// Stand-in for Minecraft 1.18.2 (stubs/): the key of a tag; keys are interned, as in the game.
package net.minecraft.tags;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** {@code registry} is the tag folder: "blocks" or "items". */
public record TagKey<T>(String registry, ResourceLocation f_203868_) {
    private static final Map<TagKey<?>, TagKey<?>> INTERNED = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> TagKey<T> create(String registry, ResourceLocation location) {
        return (TagKey<T>) INTERNED.computeIfAbsent(new TagKey<>(registry, location), k -> k);
    }

    public static synchronized Collection<TagKey<?>> known() { return java.util.List.copyOf(INTERNED.values()); }
}
