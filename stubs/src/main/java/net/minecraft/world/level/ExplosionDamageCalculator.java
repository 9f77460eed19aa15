// Stand-in for Minecraft 1.18.2 (stubs/): how an explosion weighs blocks (the stand-in's explosions weigh none).
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
