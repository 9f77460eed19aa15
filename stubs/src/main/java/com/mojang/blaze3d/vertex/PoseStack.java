// Stand-in for Minecraft 1.18.2 (stubs/): a stack of transforms.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f())); }

    public void m_85836_() { poses.push(new Pose(new Matrix4f(poses.peek().m_85861_()))); }

    public void m_85849_() { poses.pop(); }

    public void m_85837_(double x, double y, double z) { poses.peek().m_85861_().multiply(Matrix4f.createTranslateMatrix((float) x, (float) y, (float) z)); }

    public void m_85841_(float x, float y, float z) { poses.peek().m_85861_().multiply(Matrix4f.createScaleMatrix(x, y, z)); }

    public void m_85845_(Quaternion rotation) { poses.peek().m_85861_().multiply(new Matrix4f(rotation)); }

    public Pose m_85850_() { return poses.peek(); }

    /** How many poses are pushed beyond the first. */
    public int depth() { return poses.size() - 1; }

    /**
     * Unlike the game's, this Pose has no normal matrix.
     */
    public record Pose(Matrix4f m_85861_) {
    }
}
