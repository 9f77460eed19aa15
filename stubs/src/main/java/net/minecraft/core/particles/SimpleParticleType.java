// Stand-in for Minecraft 1.18.2 (stubs/): a particle type without options.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) implements ParticleOptions {
}
