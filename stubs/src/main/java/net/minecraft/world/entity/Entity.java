// Stand-in for Minecraft 1.18.2 (stubs/): an entity: position, rotation, box, motion with block collision, fire,
// synced data, removal, and saving through CompoundTag.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final Random f_19796_ = new Random();
    private final EntityType<?> type;
    public Level f_19853_;
    public float f_19859_;
    public float f_19860_;
    public boolean f_19861_;
    public boolean f_19862_;
    public boolean f_19863_;
    public int f_19797_;
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    private boolean noGravity;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_6034_(0, 0, 0);
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public abstract Packet<?> m_5654_();

    // position, box, motion

    public Vec3 m_20182_() { return position; }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    public float m_20192_() { return type.m_20680_().f_20378_ * 0.85F; }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public double m_20227_(double scale) { return m_20186_() + bb.m_82376_() * scale; }
    /**
     * partialTicks is ignored; the game interpolates from the previous tick's position.
     */
    public final Vec3 m_20299_(float partialTicks) { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public BlockPos m_142538_() { return new BlockPos(position); }
    public final AABB m_142469_() { return bb; }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float w = type.m_20680_().f_20377_ / 2.0F;
        bb = new AABB(x - w, y, z - w, x + w, y + type.m_20680_().f_20378_, z + w);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /** Moves by the motion, axis by axis, stopping on blocks that have collision and noting each collision. */
    public void m_6478_(MoverType type, Vec3 motion) {
        double[] m = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
        boolean[] hit = new boolean[3];
        AABB box = bb;
        // Always Y, X, Z; the game moves along the larger horizontal axis first.
        for (int axis : new int[]{1, 0, 2}) {
            AABB moved = box.m_82386_(axis == 0 ? m[0] : 0, axis == 1 ? m[1] : 0, axis == 2 ? m[2] : 0);
            // A blocked axis does not move at all, where the game moves up to contact; blocks
            // count as full cubes and the motion is left as it was.
            if (m[axis] != 0 && collides(moved)) hit[axis] = true;
            else box = moved;
        }
        f_19862_ = hit[0] || hit[2];
        f_19863_ = hit[1];
        f_19861_ = hit[1] && motion.f_82480_ < 0;
        m_6034_(box.m_82399_().f_82479_, box.f_82289_, box.m_82399_().f_82481_);
    }

    private boolean collides(AABB box) {
        return BlockPos.m_121990_(new BlockPos(box.f_82288_, box.f_82289_, box.f_82290_), new BlockPos(box.f_82291_ - 1.0E-7, box.f_82292_ - 1.0E-7, box.f_82293_ - 1.0E-7))
                .anyMatch(p -> f_19853_.m_8055_(p).m_60734_().hasCollision() && new AABB(p).m_82381_(box));
    }

    // rotation and view

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    protected final Vec3 m_20171_(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Uses the current rotation, where the game interpolates when partialTicks is below 1.
     */
    public Vec3 m_20252_(float partialTicks) { return m_20171_(m_146909_(), m_146908_()); }

    public Vec3 m_20289_(float partialTicks) { return m_20171_(m_146909_() - 90.0F, m_146908_()); }

    public Direction m_6350_() { return Direction.m_122364_(m_146908_()); }

    /** The block in view within the distance, traced from the eyes. */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        Vec3 eye = m_20299_(partialTicks);
        Vec3 end = eye.m_82549_(m_20252_(partialTicks).m_82490_(distance));
        return f_19853_.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, hitFluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    // state

    public void m_8119_() { m_6075_(); }

    /** Counts down fire, which water puts out, and keeps the previous rotation. */
    public void m_6075_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        // Fire does no damage here and lava sets none, unlike the game.
        if (remainingFireTicks > 0) remainingFireTicks = m_20069_() ? 0 : remainingFireTicks - 1;
        f_19797_++;
    }

    /**
     * Only the block at the position counts, not fluid over the whole box as in the game.
     */
    public boolean m_20069_() { return f_19853_.m_8055_(m_142538_()).m_60713_(Blocks.WATER); }

    public boolean m_20077_() { return f_19853_.m_8055_(m_142538_()).m_60713_(Blocks.LAVA); }

    /**
     * Fire protection does not shorten it, as it does for living entities in the game.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public int m_20094_() { return remainingFireTicks; }

    public boolean m_6060_() { return remainingFireTicks > 0; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        f_19853_.removeEntity(this);
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public boolean m_146910_() { return removalReason != null; }

    public boolean m_6084_() { return !m_146910_(); }

    public boolean m_6087_() { return false; }

    public boolean m_6094_() { return false; }

    public boolean m_5833_() { return false; }

    public float m_6143_() { return 0.0F; }

    public Entity m_20201_() { return this; }

    public boolean canRiderInteract() { return false; }

    /** Sounds are not played here. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    protected SoundEvent m_5501_() { return SoundEvents.GENERIC_SWIM; }

    protected SoundEvent m_5509_() { return SoundEvents.GENERIC_SPLASH; }

    // saving

    public CompoundTag m_20240_(CompoundTag tag) {
        // The game saves Pos and Rotation lists, plus motion and more, not these keys.
        tag.m_128347_("X", m_20185_());
        tag.m_128347_("Y", m_20186_());
        tag.m_128347_("Z", m_20189_());
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128379_("NoGravity", noGravity);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        yRot = tag.m_128457_("YRot");
        xRot = tag.m_128457_("XRot");
        remainingFireTicks = tag.m_128451_("Fire");
        noGravity = tag.m_128471_("NoGravity");
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
