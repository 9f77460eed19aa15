// Stand-in for Minecraft 1.18.2 (stubs/): an explosion: collects the positions within its radius (air included),
// hurts the entities in reach and, for BREAK, removes the non-air blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator,
                     double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource != null ? damageSource : new DamageSource("explosion", source, source);
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.blockInteraction = blockInteraction;
    }

    /**
     * Unlike the game, which casts rays that block resistance can stop, this keeps every position
     * within the radius, bedrock included, and entity damage leaves out the game's exposure factor
     * and knockback.
     */
    public void m_46061_() {
        int r = (int) Math.ceil(radius);
        BlockPos center = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++)
                    if (dx * dx + dy * dy + dz * dz <= radius * radius) toBlow.add(center.m_142082_(dx, dy, dz));
        double reach = radius * 2.0D;
        Vec3 c = new Vec3(x, y, z);
        for (Entity entity : level.m_6249_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
            double impact = 1.0D - Math.sqrt(entity.m_20182_().m_82557_(c)) / reach;
            if (impact > 0) entity.m_6469_(damageSource, (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
        }
    }

    /**
     * No items drop for BREAK or DESTROY, and spawnParticles is ignored.
     */
    public void m_46075_(boolean spawnParticles) {
        if (blockInteraction == BlockInteraction.NONE) return;
        for (BlockPos pos : toBlow) {
            if (!level.m_8055_(pos).m_60795_()) level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        }
    }

    public List<BlockPos> m_46081_() { return toBlow; }

    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
