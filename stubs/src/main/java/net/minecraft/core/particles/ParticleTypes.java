// Stand-in for Minecraft 1.18.2 (stubs/): the particles the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:smoke");
    public static final SimpleParticleType f_123775_ = new SimpleParticleType("minecraft:nautilus");
}
