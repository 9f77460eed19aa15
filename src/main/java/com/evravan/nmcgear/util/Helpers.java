/*
 * Static helpers for narrowing a list to elements of one class, drawing a random value near 1.0
 * for pitch, and tracing down through blocks from above a position in the player's level. The
 * helpers share only the one Random instance.
 */
package com.evravan.nmcgear.util;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Helpers {
    private static final Random RAND = new Random();

    // casting list items to a subtype
    public static <B, C extends B> List<C> filterCast(final List<B> origin, final Class<C> target) {
        // Keeps the elements that are instances of target, in their original order, in a new list;
        // nulls are dropped because isInstance rejects them.
        return origin.stream().filter(target::isInstance).map(target::cast).collect(Collectors.toList());
    }

    // random pitch centered on 1.0
    public static float getRandomPitch() {
        // Subtracting two uniform values in [0, 1) gives a result in (-1, 1) that is most often
        // near 0, so the pitch falls in (0.8, 1.2) and is most often near 1.0.
        return (RAND.nextFloat() - RAND.nextFloat()) * 0.2F + 1.0F;
    }

    // traces straight down, starting 1.5 blocks above the given position
    public static BlockHitResult traceDown(final Player player, final BlockPos pos, final double rayTraceDistance,
            final boolean rayTraceFluids) {
        final Vec3 start = new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.5D, pos.m_123343_() + 0.5D);
        // Aims from start toward a point half a block below it, so only the y part of the
        // direction is nonzero.
        final Vec3 dir = new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D)
                .m_82546_(start).m_82541_();

        final Vec3 end = start.m_82520_(dir.f_82479_ * rayTraceDistance, dir.f_82480_ * rayTraceDistance,
                dir.f_82481_ * rayTraceDistance);

        // Tests against block outline shapes, and also hits fluids only when rayTraceFluids is
        // set.
        return player.f_19853_.m_45547_(new ClipContext(start, end, ClipContext.Block.OUTLINE,
                rayTraceFluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, player));
    }
}
