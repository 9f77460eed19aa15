// Stand-in for Forge 40 (stubs/): the loading mod's context, which holds its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final ThreadLocal<FMLJavaModLoadingContext> CURRENT = new ThreadLocal<>();
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }

    public static FMLJavaModLoadingContext get() { return CURRENT.get(); }

    /** Set by the loader while it constructs the mod. */
    public static void set(FMLJavaModLoadingContext context) { CURRENT.set(context); }

    public IEventBus getModEventBus() { return modEventBus; }
}
