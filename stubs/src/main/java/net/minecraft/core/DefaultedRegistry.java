// Stand-in for Minecraft 1.18.2 (stubs/): a registry that answers its default entry for unknown ids.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> extends Registry<T> {
    private final ResourceLocation defaultKey;

    public DefaultedRegistry(String defaultKey) { this.defaultKey = new ResourceLocation(defaultKey); }

    @Override public T m_7745_(ResourceLocation id) {
        T value = super.m_7745_(id);
        return value == null ? super.m_7745_(defaultKey) : value;
    }
}
