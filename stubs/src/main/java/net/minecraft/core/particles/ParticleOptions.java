// Stand-in for Minecraft 1.18.2 (stubs/): a particle to show (none are shown here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
