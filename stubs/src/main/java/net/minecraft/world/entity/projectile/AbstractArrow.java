// Stand-in for Minecraft 1.18.2 (stubs/): an arrow: each tick it flies by its motion (drag and gravity) and takes its
// hit path on the first block with collision or entity box on the way; an entity hit hurts by speed x base damage
// and pushes a living target by the arrow's knockback.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Arrows in this stub never sync a crit or no-clip flag or a pierce level to clients, unlike
 * Minecraft, whose arrow does.
 */
public abstract class AbstractArrow extends Projectile {
    public boolean f_36703_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0D;
    private int knockback;
    private boolean critArrow;
    private byte pierceLevel;
    private boolean shotFromCrossbow;
    private SoundEvent soundEvent = SoundEvents.ARROW_HIT;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    @Override protected void m_8097_() {
    }

    @Override public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this); }

    protected abstract ItemStack m_7941_();

    @Override public void m_8119_() {
        super.m_8119_();
        // Once in the ground this stub does nothing more each tick, while Minecraft's arrow goes
        // on counting its life there and discards itself after 1200 ticks.
        if (f_36703_) return;
        Vec3 pos = m_20182_();
        Vec3 next = pos.m_82549_(m_20184_());
        HitResult hit = f_19853_.m_45547_(new ClipContext(pos, next, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) next = hit.m_82450_();
        EntityHitResult entityHit = findHitEntity(pos, next);
        if (entityHit != null) hit = entityHit;
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        if (m_146910_()) return;
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        if (f_36703_) return;
        motion = motion.m_82490_(m_20069_() ? 0.6D : 0.99D);
        m_20256_(m_20068_() ? motion : motion.m_82520_(0, -0.05D, 0));
    }

    private EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
        AABB sweep = m_142469_().m_82369_(m_20184_()).m_82400_(1.0D);
        EntityHitResult nearest = null;
        for (Entity e : f_19853_.m_6249_(this, sweep, this::m_5603_)) {
            Vec3 at = e.m_142469_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
            if (at != null && (nearest == null || from.m_82557_(at) < from.m_82557_(nearest.m_82450_()))) nearest = new EntityHitResult(e, at);
        }
        return nearest;
    }

    @Override protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * baseDamage));
        if (critArrow) damage += f_19796_.nextInt(damage / 2 + 2);
        Entity owner = m_37282_();
        if (m_6060_()) target.m_20254_(5);
        if (target.m_6469_(DamageSource.m_19346_(this, owner == null ? this : owner), damage)) {
            if (target instanceof LivingEntity living) {
                Vec3 push = new Vec3(m_20184_().f_82479_, 0.0D, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6D);
                if (knockback > 0 && push.m_82556_() > 0.0D) living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1D, push.f_82481_));
                m_7761_(living);
            }
            // Any pierce level above zero keeps the arrow going after every hit here, while
            // Minecraft counts the entities pierced and stops the arrow after pierce level plus
            // one of them.
            if (pierceLevel <= 0) m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1D));
        }
    }

    /** Stops in the block, just in front of where it hit. */
    @Override protected void m_8060_(BlockHitResult result) {
        Vec3 toHit = result.m_82450_().m_82546_(m_20182_());
        m_20256_(toHit.m_82546_(toHit.m_82541_().m_82490_(0.05D)));
        f_36703_ = true;
        critArrow = false;
        pierceLevel = 0;
    }

    protected void m_7761_(LivingEntity target) {
    }

    /**
     * The sound is stored but never played in this stub, while Minecraft plays it when the arrow
     * hits.
     */
    public void m_36740_(SoundEvent sound) { soundEvent = sound; }

    public void m_36735_(int knockback) { this.knockback = knockback; }

    public void m_36762_(boolean crit) { critArrow = crit; }

    public boolean m_36792_() { return critArrow; }

    public void m_36767_(byte level) { pierceLevel = level; }

    public void m_36781_(double damage) { baseDamage = damage; }

    public double m_36789_() { return baseDamage; }

    public void m_36793_(boolean fromCrossbow) { shotFromCrossbow = fromCrossbow; }

    @Override public void m_7380_(CompoundTag tag) {
        tag.m_128379_("inGround", f_36703_);
        tag.m_128405_("pickup", f_36705_.ordinal());
        tag.m_128347_("damage", baseDamage);
        tag.m_128379_("crit", critArrow);
        tag.m_128405_("PierceLevel", pierceLevel);
        tag.m_128379_("ShotFromCrossbow", shotFromCrossbow);
    }

    @Override public void m_7378_(CompoundTag tag) {
        f_36703_ = tag.m_128471_("inGround");
        f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
        baseDamage = tag.m_128459_("damage");
        critArrow = tag.m_128471_("crit");
        pierceLevel = (byte) tag.m_128451_("PierceLevel");
        shotFromCrossbow = tag.m_128471_("ShotFromCrossbow");
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
