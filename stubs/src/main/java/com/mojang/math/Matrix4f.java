// Stand-in for Minecraft 1.18.2 (stubs/): a 4x4 transform, row-major.
package com.mojang.math;

public class Matrix4f {
    private final float[] m = new float[16];

    public Matrix4f() { m[0] = m[5] = m[10] = m[15] = 1.0F; }

    public Matrix4f(Matrix4f other) { System.arraycopy(other.m, 0, m, 0, 16); }

    /** The entry at row r, column c. */
    public float get(int r, int c) { return m[r * 4 + c]; }

    public void multiply(Matrix4f o) {
        float[] out = new float[16];
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 4; c++)
                for (int k = 0; k < 4; k++) out[r * 4 + c] += m[r * 4 + k] * o.m[k * 4 + c];
        System.arraycopy(out, 0, m, 0, 16);
    }

    public static Matrix4f createTranslateMatrix(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[3] = x;
        t.m[7] = y;
        t.m[11] = z;
        return t;
    }

    public static Matrix4f createScaleMatrix(float x, float y, float z) {
        Matrix4f s = new Matrix4f();
        s.m[0] = x;
        s.m[5] = y;
        s.m[10] = z;
        return s;
    }

    public Matrix4f(Quaternion q) {
        float i = q.i(), j = q.j(), k = q.k(), r = q.r();
        m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r); m[2] = 2 * (i * k + j * r);
        m[4] = 2 * (i * j + k * r); m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
        m[8] = 2 * (i * k - j * r); m[9] = 2 * (j * k + i * r); m[10] = 1 - 2 * (i * i + j * j);
        m[15] = 1.0F;
    }
}
