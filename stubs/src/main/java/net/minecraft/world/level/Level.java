// Stand-in for Minecraft 1.18.2 (stubs/): a level: block states by position and a list of entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final WorldBorder border = new WorldBorder();

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /**
     * Always null here, whereas the game returns the block entity stored at that position.
     */
    @Override public BlockEntity m_7702_(BlockPos pos) { return null; }

    /** Sets the state; false when it is already there, as the game's chunk answers. */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so no neighbour updates, block-change callbacks or client sync
        // happen, unlike the game.
        if (state.equals(m_8055_(pos))) return false;
        if (state.m_60795_()) blocks.remove(pos.m_7949_());
        else blocks.put(pos.m_7949_(), state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** Called by an entity as it is removed. */
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> m_8583_() { return List.copyOf(entities); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.m_142469_().m_82381_(box) && filter.test(e)).toList();
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, null, null, x, y, z, radius, false, interaction);
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }

    public WorldBorder m_6857_() { return border; }

    /** Particles are not shown here. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** Sounds are not played here. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
