// Stand-in for Minecraft 1.18.2 (stubs/): a lingering cloud; after its wait time and duration it is gone, and its
// radius changes each tick after the wait time by the per-tick change (gone below 0.5).
package net.minecraft.world.entity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private float radius = 3.0F;
    private int duration = 600;
    private int waitTime = 20;
    private float radiusOnUse;
    private float radiusPerTick;
    private ParticleOptions particle;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.AREA_EFFECT_CLOUD, level);
        m_6034_(x, y, z);
    }

    /**
     * Stored as given; the game clamps it to 0 through 32.
     */
    public void m_19712_(float radius) { this.radius = radius; }
    public float m_19743_() { return radius; }
    public void m_19734_(int duration) { this.duration = duration; }
    public int m_19748_() { return duration; }
    public void m_19740_(int waitTime) { this.waitTime = waitTime; }
    public void m_19732_(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
    public void m_19738_(float radiusPerTick) { this.radiusPerTick = radiusPerTick; }
    public void m_19724_(ParticleOptions particle) { this.particle = particle; }

    /**
     * Applies no effects to entities in range, unlike the game's tick.
     */
    @Override public void m_8119_() {
        super.m_8119_();
        if (f_19853_.f_46443_) return;
        if (f_19797_ >= waitTime + duration) {
            m_146870_();
            return;
        }
        if (f_19797_ < waitTime) return;
        if (radiusPerTick != 0.0F) {
            radius += radiusPerTick;
            if (radius < 0.5F) m_146870_();
        }
    }

    @Override protected void m_8097_() {
    }

    @Override protected void m_7378_(CompoundTag tag) {
        radius = tag.m_128457_("Radius");
        duration = tag.m_128451_("Duration");
        waitTime = tag.m_128451_("WaitTime");
        radiusOnUse = tag.m_128457_("RadiusOnUse");
        radiusPerTick = tag.m_128457_("RadiusPerTick");
    }

    /**
     * The age is not saved, so a loaded cloud waits and lasts anew; the game saves it as Age.
     */
    @Override protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Radius", radius);
        tag.m_128405_("Duration", duration);
        tag.m_128405_("WaitTime", waitTime);
        tag.m_128350_("RadiusOnUse", radiusOnUse);
        tag.m_128350_("RadiusPerTick", radiusPerTick);
    }

    @Override public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
