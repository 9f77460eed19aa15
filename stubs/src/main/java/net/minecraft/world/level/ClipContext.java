// Stand-in for Minecraft 1.18.2 (stubs/): what a ray trace stops at.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;

    /**
     * The entity is ignored here; the game builds its collision context from it.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
    }

    public Vec3 from() { return from; }

    public Vec3 to() { return to; }

    /** COLLIDER stops at blocks that have collision, OUTLINE at any solid or plant block; fluids as asked. */
    public boolean stopsAt(BlockState state) {
        if (!state.m_60819_().m_76178_()) return fluid == Fluid.ANY || (fluid == Fluid.SOURCE_ONLY && state.m_60819_().m_76170_());
        return !state.m_60795_() && (block != Block.COLLIDER || state.m_60734_().hasCollision());
    }

    public enum Block { COLLIDER, OUTLINE }

    public enum Fluid { NONE, SOURCE_ONLY, ANY }
}
