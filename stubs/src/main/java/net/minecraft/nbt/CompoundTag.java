// Stand-in for Minecraft 1.18.2 (stubs/): an NBT compound, a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int v) { values.put(key, v); }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public void m_128347_(String key, double v) { values.put(key, v); }
    public void m_128376_(String key, short v) { values.put(key, v); }
    public void m_128379_(String key, boolean v) { values.put(key, v ? 1 : 0); }
    public void m_128359_(String key, String v) { values.put(key, v); }
    /**
     * Returns the new value; the game returns the one it replaced, or null.
     */
    public Tag m_128365_(String key, Tag v) { values.put(key, v); return v; }

    public int m_128451_(String key) { return number(key).intValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public short m_128448_(String key) { return number(key).shortValue(); }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type argument is ignored, unlike the game, which gives an empty list on a mismatch.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
    public boolean m_128441_(String key) { return values.containsKey(key); }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.m_6426_() : v instanceof ListTag l ? copyList(l) : v));
        return copy;
    }

    private static ListTag copyList(ListTag l) {
        ListTag copy = new ListTag();
        l.forEach(t -> copy.add(t instanceof CompoundTag c ? c.m_6426_() : t));
        return copy;
    }
}
