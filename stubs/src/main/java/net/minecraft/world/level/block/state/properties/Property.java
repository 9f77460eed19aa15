// Stand-in for Minecraft 1.18.2 (stubs/): a block-state property with its default value.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name, T defaultValue) {
}
