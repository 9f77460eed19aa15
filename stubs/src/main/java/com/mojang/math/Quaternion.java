// Stand-in for Minecraft 1.18.2 (stubs/): a rotation.
package com.mojang.math;

public class Quaternion {
    private final float i;
    private final float j;
    private final float k;
    private final float r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.r = r;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2.0D;
        float s = (float) Math.sin(half);
        this.i = axis.m_122239_() * s;
        this.j = axis.m_122260_() * s;
        this.k = axis.m_122269_() * s;
        this.r = (float) Math.cos(half);
    }

    public float i() { return i; }
    public float j() { return j; }
    public float k() { return k; }
    public float r() { return r; }
}
