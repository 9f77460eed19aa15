// Stand-in for Minecraft 1.18.2 (stubs/): a float vector.
package com.mojang.math;

import net.minecraft.world.phys.Vec3;

public class Vector3f {
    public static final Vector3f f_122222_ = new Vector3f(-1.0F, 0.0F, 0.0F);
    public static final Vector3f f_122223_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f f_122224_ = new Vector3f(0.0F, -1.0F, 0.0F);
    public static final Vector3f f_122225_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);
    private float x;
    private float y;
    private float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3f(Vec3 v) { this((float) v.f_82479_, (float) v.f_82480_, (float) v.f_82481_); }

    public float m_122239_() { return x; }
    public float m_122260_() { return y; }
    public float m_122269_() { return z; }

    public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees, true); }

    /** Rotates this vector by the quaternion. */
    public void m_122251_(Quaternion q) {
        float tx = 2 * (q.j() * z - q.k() * y), ty = 2 * (q.k() * x - q.i() * z), tz = 2 * (q.i() * y - q.j() * x);
        float nx = x + q.r() * tx + (q.j() * tz - q.k() * ty);
        float ny = y + q.r() * ty + (q.k() * tx - q.i() * tz);
        float nz = z + q.r() * tz + (q.i() * ty - q.j() * tx);
        x = nx;
        y = ny;
        z = nz;
    }
}
