// Stand-in for Forge 40 (stubs/): something a tool can do.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
