// Stand-in for Minecraft 1.18.2 (stubs/): a block position.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos(Position p) { this(p.m_7096_(), p.m_7098_(), p.m_7094_()); }

    @Override public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }
    @Override public BlockPos m_142300_(Direction d) { return m_142082_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
    @Override public BlockPos m_7494_() { return m_142082_(0, 1, 0); }
    @Override public BlockPos m_7495_() { return m_142082_(0, -1, 0); }

    public BlockPos m_7949_() { return this; }

    /** Every position in the box between the two corners. */
    public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b) {
        int x0 = Math.min(a.m_123341_(), b.m_123341_()), x1 = Math.max(a.m_123341_(), b.m_123341_());
        int y0 = Math.min(a.m_123342_(), b.m_123342_()), y1 = Math.max(a.m_123342_(), b.m_123342_());
        int z0 = Math.min(a.m_123343_(), b.m_123343_()), z1 = Math.max(a.m_123343_(), b.m_123343_());
        // Each position is a new object here; Minecraft's version reuses one mutable position, so
        // kept positions must be copied with m_7949_ there.
        return IntStream.rangeClosed(z0, z1).boxed().flatMap(z -> IntStream.rangeClosed(y0, y1).boxed()
                .flatMap(y -> IntStream.rangeClosed(x0, x1).mapToObj(x -> new BlockPos(x, y, z))));
    }
}
