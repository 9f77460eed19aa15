// Stand-in for Minecraft 1.18.2 (stubs/): a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.ToolAction;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_60795_() { return block instanceof AirBlock; }

    /** The hardness; negative for unbreakable blocks. */
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.getDestroyTime(); }

    public boolean m_155947_() { return block instanceof EntityBlock; }

    public boolean m_204336_(TagKey<Block> tag) { return TagLoader.contains(tag, block.getRegistryName()); }

    @SuppressWarnings("unchecked")
    public Stream<TagKey<Block>> m_204343_() {
        return TagKey.known().stream().filter(k -> k.registry().equals(BlockTags.f_13035_.registry())).map(k -> (TagKey<Block>) k).filter(this::m_204336_);
    }

    /**
     * Any property may be set, even one the block lacks, where the game throws.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    /**
     * An absent property gives its default here; the game throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.getOrDefault(property, property.defaultValue()); }

    public FluidState m_60819_() {
        return block instanceof LiquidBlock ? new FluidState(block, m_61143_(LiquidBlock.LEVEL) == 0) : FluidState.EMPTY;
    }

    public boolean onDestroyedByPlayer(Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        return block.onDestroyedByPlayer(this, level, pos, player, willHarvest, fluid);
    }

    public BlockState getToolModifiedState(Level level, BlockPos pos, Player player, ItemStack stack, ToolAction toolAction) {
        return block.getToolModifiedState(this, level, pos, player, stack, toolAction);
    }

    /**
     * The game shares one instance per state, so identity comparison works there; here m_61124_
     * builds a new object each time and only equals matches them.
     */
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override public String toString() { return "Block{" + block.getRegistryName() + "}" + values; }
}
