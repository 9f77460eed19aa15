// Stand-in for Minecraft 1.18.2 (stubs/): reads blocks, and traces rays through them.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    FluidState m_6425_(BlockPos pos);

    BlockEntity m_7702_(BlockPos pos);

    /** Walks the blocks along the segment and answers the first one the context stops at, with the face entered. */
    default BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.from();
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {ctx.to().f_82479_ - start[0], ctx.to().f_82480_ - start[1], ctx.to().f_82481_ - start[2]};
        int[] cell = new int[3];
        int[] step = new int[3];
        double[] tMax = new double[3];
        double[] tDelta = new double[3];
        Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
        int major = 0;
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(start[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            tDelta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(d[i]);
            tMax[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : (step[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * tDelta[i];
            if (Math.abs(d[i]) > Math.abs(d[major])) major = i;
        }
        Direction face = faces[major][d[major] > 0 ? 1 : 0];
        double t = 0;
        while (t <= 1.0D) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            // Whole cells count: the hit point is where the ray entered the cell and the face
            // comes from the axis last crossed, not from a collision or outline shape as in the
            // game; fluids are never tested.
            if (ctx.stopsAt(m_8055_(pos))) return new BlockHitResult(from.m_82520_(d[0] * t, d[1] * t, d[2] * t), face, pos, false);
            int axis = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            t = tMax[axis];
            tMax[axis] += tDelta[axis];
            cell[axis] += step[axis];
            face = faces[axis][step[axis] > 0 ? 1 : 0];
        }
        return BlockHitResult.m_82426_(ctx.to(), faces[major][d[major] > 0 ? 1 : 0], new BlockPos(ctx.to()));
    }
}
