// Stand-in for Minecraft 1.18.2 (stubs/): the dispenser and its behaviour per item. The stand-in dispenser keeps no
// inventory: dispenseFrom is handed the stack it dispenses.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.BlockSourceImpl;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.PositionImpl;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.properties.Property;

public class DispenserBlock extends Block implements EntityBlock {
    public static final Property<Direction> FACING = new Property<>("facing", Direction.NORTH);
    private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new LinkedHashMap<>();
    private static final DispenseItemBehavior DEFAULT_BEHAVIOR = new DefaultDispenseItemBehavior();

    public DispenserBlock() { super(3.5F, true); }

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item.m_5456_(), behavior); }

    public static Map<Item, DispenseItemBehavior> getBehaviors() { return Collections.unmodifiableMap(DISPENSER_REGISTRY); }

    /**
     * No slot is emptied, and the stack the behaviour returns is discarded, where the game writes
     * it back into the dispenser's slot.
     */
    public void dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        DISPENSER_REGISTRY.getOrDefault(stack.m_41720_(), DEFAULT_BEHAVIOR).m_6115_(new BlockSourceImpl(level, pos), stack);
    }

    /** A point just outside the dispenser's face. */
    public static Position m_52720_(BlockSource source) {
        Direction d = source.m_6414_().m_61143_(FACING);
        return new PositionImpl(source.m_7096_() + 0.7D * d.m_122429_(), source.m_7098_() + 0.7D * d.m_122430_(), source.m_7094_() + 0.7D * d.m_122431_());
    }
}
