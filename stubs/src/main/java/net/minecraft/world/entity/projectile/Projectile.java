// Stand-in for Minecraft 1.18.2 (stubs/): a projectile: its owner, its shot and its hit path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }

    public Entity m_37282_() { return owner; }

    /** Sets the motion along the direction, spread by the level's random, and faces it. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        java.util.Random random = f_19853_.f_46441_;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(random.nextGaussian() * 0.0075D * inaccuracy,
                random.nextGaussian() * 0.0075D * inaccuracy, random.nextGaussian() * 0.0075D * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    /** Shoots along the shooter's view from the given pitch and yaw. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        // Unlike vanilla, the shooter's own motion is not added to the shot.
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    /**
     * Vanilla also tells the block it was hit; this stub does nothing.
     */
    protected void m_8060_(BlockHitResult result) {
    }

    /** A projectile hits living, pickable entities other than its owner. */
    protected boolean m_5603_(Entity target) { return !target.m_5833_() && target.m_6084_() && target.m_6087_() && target != owner; }
}
