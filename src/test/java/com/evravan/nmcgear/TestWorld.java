/*
 * Builds the tests' fixtures: each level() call loads the mod and makes a new server level, and
 * the other helpers look up items by id, fill boxes, place players and tick entities. The random
 * source is seeded to 1, so random outcomes repeat from run to run as long as the same calls
 * happen in the same order.
 */
package com.evravan.nmcgear;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/** The tests' world: the mod started through the loader, a new server level (seeded), players standing in it. */
public final class TestWorld {
    public static ServerLevel level() {
        ModLoader.load();
        ServerLevel level = new ServerLevel();
        level.f_46441_.setSeed(1);
        return level;
    }

    public static ItemStack stack(String id) { return new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation(id))); }

    public static void fill(Level level, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        // Both corners are inclusive, so x0..x1 = 0..2 fills three columns.
        BlockPos.m_121990_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)).forEach(p -> level.m_46597_(p, block.m_49966_()));
    }

    /** A survival player on a stone block at the point, looking by yaw and pitch, holding the stack. */
    public static ServerPlayer player(ServerLevel level, double x, double y, double z, float yRot, float xRot, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(x, y, z);
        player.m_146922_(yRot);
        player.m_146926_(xRot);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // The stone one block below the feet gives the player a block to stand on.
        level.m_46597_(new BlockPos(x, y - 1, z), Blocks.STONE.m_49966_());
        level.m_7967_(player);
        return player;
    }

    public static void tick(Entity entity, int ticks) {
        // Calls m_8119_ on this entity only, not on the level, so other entities do not advance.
        for (int i = 0; i < ticks; i++) entity.m_8119_();
    }

    /**
     * Keeps the order in which the level lists its entities, which the tests read by index.
     */
    public static <T> List<T> entities(Level level, Class<T> type) { return level.m_8583_().stream().filter(type::isInstance).map(type::cast).toList(); }
}
