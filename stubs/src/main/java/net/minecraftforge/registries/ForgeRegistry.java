// Stand-in for Forge 40 (stubs/): a Forge registry over a vanilla one; it remembers the vanilla ids that an
// entry replaced.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Registry<V> vanilla;
    private final List<ResourceLocation> replaced = new ArrayList<>();

    public ForgeRegistry(Registry<V> vanilla) { this.vanilla = vanilla; }

    @Override public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        if (vanilla.register(value.getRegistryName(), value) != null) replaced.add(value.getRegistryName());
    }

    @Override public V getValue(ResourceLocation key) { return vanilla.m_7745_(key); }

    @Override public Collection<V> getValues() { return vanilla.m_123024_().toList(); }

    public List<ResourceLocation> getReplaced() { return replaced; }
}
