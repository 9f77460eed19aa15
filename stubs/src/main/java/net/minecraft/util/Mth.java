// Stand-in for Minecraft 1.18.2 (stubs/): math helpers.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
}
