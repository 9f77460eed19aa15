// Stand-in for Forge 40 (stubs/): fired on the mod bus once per registry so that entries get registered.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent extends Event {
    /**
     * Listeners here get every registry's Register event; Forge's filter by entry type.
     */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) { this.registry = registry; }

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
