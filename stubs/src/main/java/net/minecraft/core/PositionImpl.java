// Stand-in for Minecraft 1.18.2 (stubs/): a plain point.
package net.minecraft.core;

public record PositionImpl(double m_7096_, double m_7098_, double m_7094_) implements Position {
}
