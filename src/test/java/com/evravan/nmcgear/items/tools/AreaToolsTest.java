/*
 * Tests the area tools on a fresh level. Breaking one block of a vertical wall three blocks south,
 * or using a tool on the ground under the player, acts on a 3x3 area around it. A static Forge
 * listener cancels the break event at whatever position cancelAt holds, so a test can veto one
 * block of the area. solid lists the non-air positions in a box; useOnGrass builds a mixed 3x3
 * ground patch and returns the positions that did not become the expected block.
 */
package com.evravan.nmcgear.items.tools;

import static com.evravan.nmcgear.TestWorld.entities;
import static com.evravan.nmcgear.TestWorld.fill;
import static com.evravan.nmcgear.TestWorld.player;
import static com.evravan.nmcgear.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravan.nmcgear.TestWorld;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.jupiter.api.Test;

/** The holy pickaxe, shovel, hoe, axe and battleaxe, and the auto planter. */
class AreaToolsTest {
    /**
     * Static because the listener registered once in the static block reads it; null cancels
     * nothing. A test that sets it must reset it, or later breaks at that position stay cancelled.
     */
    private static BlockPos cancelAt;

    static {
        // Keeps any cancellation already made by other listeners and adds one when the position
        // matches cancelAt.
        MinecraftForge.EVENT_BUS.addListener((BlockEvent.BreakEvent e) -> e.setCanceled(e.isCanceled() || e.getPos().equals(cancelAt)));
    }

    private final ServerLevel level = TestWorld.level();
    /**
     * The centre of the wall, which spans x -1..1 and y 64..66 at z 3.
     */
    private final BlockPos wall = new BlockPos(0, 65, 3);
    /**
     * The block under the player's feet; the player stands at y 64.
     */
    private final BlockPos ground = new BlockPos(0, 63, 0);

    /** A player at the origin looking south at the wall's centre (or down at the ground), holding the tool. */
    private ServerPlayer holding(String tool, boolean down) {
        // Yaw 0 faces south toward the wall; pitch 90 looks straight down, pitch 0 level.
        return player(level, 0.5, 64, 0.5, 0, down ? 90 : 0, stack(tool));
    }

    /**
     * Both corners are inclusive.
     */
    private Set<BlockPos> solid(int x0, int y0, int z0, int x1, int y1, int z1) {
        return BlockPos.m_121990_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)).filter(p -> !level.m_8055_(p).m_60795_()).collect(Collectors.toSet());
    }

    @Test
    void theHolyPickaxeBreaksTheMineable3x3OnTheStruckFaceAtTheSpeedOfItsHardest() {
        fill(level, Blocks.STONE, -1, 64, 3, 1, 66, 3);
        // The wall is stone, with bedrock at the top right, a log at the bottom left and an
        // f_50080_ block at the bottom right.
        level.m_46597_(new BlockPos(1, 66, 3), Blocks.BEDROCK.m_49966_());
        level.m_46597_(new BlockPos(-1, 64, 3), Blocks.OAK_LOG.m_49966_());
        level.m_46597_(new BlockPos(1, 64, 3), Blocks.f_50080_.m_49966_());
        ServerPlayer player = holding("nmcgear:holy_pickaxe", false);
        // Survival dig speed on stone with this wall in place is 11 * 1.5 / 50 = 0.33.
        assertEquals(11.0F * 1.5F / 50.0F, player.getDigSpeed(Blocks.STONE.m_49966_(), wall), 1e-5F);

        // Vetoes the bottom-middle block for this break only.
        cancelAt = new BlockPos(0, 64, 3);
        assertTrue(player.f_8941_.m_9280_(wall));
        cancelAt = null;
        // What is left after the break: the bedrock, the log and the vetoed block; the f_50080_
        // block is broken.
        assertEquals(Set.of(new BlockPos(1, 66, 3), new BlockPos(-1, 64, 3), new BlockPos(0, 64, 3)), solid(-2, 63, 3, 2, 67, 3));
        assertEquals(5, entities(level, ItemEntity.class).size());

        // Refills all nine positions with stone, then breaks in creative: everything is cleared,
        // yet the item count stays at 5, and dig speed is a plain 11.
        fill(level, Blocks.STONE, -1, 64, 3, 1, 66, 3);
        player.m_143403_(GameType.CREATIVE);
        player.f_8941_.m_9280_(wall);
        assertEquals(Set.of(), solid(-2, 63, 3, 2, 67, 3));
        assertEquals(5, entities(level, ItemEntity.class).size());
        assertEquals(11.0F, player.getDigSpeed(Blocks.STONE.m_49966_(), wall));
    }

    @Test
    void theAreaLiesOnTheStruckFaceAndFlatAreasReachAwayFromThePlayer() {
        // A solid 7x7x7 cube of stone, so every candidate area is full.
        fill(level, Blocks.STONE, -3, 62, -3, 3, 68, 3);
        BlockPos o = new BlockPos(0, 65, 0);
        ServerPlayer player = player(level, 0.5, 70, 0.5, 0, 90, stack("nmcgear:holy_pickaxe"));
        // Keys are "face yaw" and values are the x, y - 65 and z ranges. For example, struck on UP
        // with yaw 0 (south), the area runs z 0..2, away from the player; with yaw 180 it runs z
        // -2..0.
        Map<String, String> expected = Map.of("NORTH 0", "-1..1 -1..1 0..0", "EAST 0", "0..0 -1..1 -1..1", "UP 180", "-1..1 0..0 -2..0",
                "UP 0", "-1..1 0..0 0..2", "DOWN -90", "0..2 0..0 -1..1", "UP 90", "-2..0 0..0 -1..1");
        expected.forEach((face, box) -> {
            // Only the yaw changes between cases; the player stays above the cube, looking down.
            player.m_146922_(Float.parseFloat(face.split(" ")[1]));
            BlockHitResult trace = new BlockHitResult(Vec3.m_82512_(o), Direction.valueOf(face.split(" ")[0]), o, false);
            List<BlockPos> area = AOEToolUtil.locateAOEBlocks(player.m_21205_(), player, o, trace, true);
            // Reduces the area to min..max on each axis.
            String actual = List.of(0, 1, 2).stream().map(axis -> {
                List<Integer> values = area.stream().map(p -> List.of(p.m_123341_(), p.m_123342_() - 65, p.m_123343_()).get(axis)).sorted().toList();
                return values.get(0) + ".." + values.get(values.size() - 1);
            }).collect(Collectors.joining(" "));
            assertEquals(box, actual, face);
            // Every face gives exactly nine blocks.
            assertEquals(9, area.size(), face);
        });
    }

    @Test
    void aTierBeyondTheToolIsLeft() {
        fill(level, Blocks.STONE, -1, 64, 3, 1, 66, 3);
        level.m_46597_(new BlockPos(1, 64, 3), Blocks.f_50080_.m_49966_());
        holding("nmcgear:hoby_pickaxe", false).f_8941_.m_9280_(wall);
        // Only the f_50080_ block is left in the wall.
        assertEquals(Set.of(new BlockPos(1, 64, 3)), solid(-1, 64, 3, 1, 66, 3));
    }

    /** Covers the ground's 3x3 with grass blocks, a dirt and a stone, grass on two of them, and uses the tool on the centre. */
    private Set<BlockPos> useOnGrass(String tool, Block expected) {
        ServerPlayer player = holding(tool, true);
        // Grass blocks everywhere except dirt at (-1,63,2) and stone at (1,63,0); the two blocks
        // placed at y 64 stand on the patch.
        fill(level, Blocks.GRASS_BLOCK, -1, 63, 0, 1, 63, 2);
        level.m_46597_(new BlockPos(-1, 63, 2), Blocks.DIRT.m_49966_());
        level.m_46597_(new BlockPos(1, 63, 0), Blocks.STONE.m_49966_());
        level.m_46597_(new BlockPos(1, 64, 2), Blocks.f_50034_.m_49966_());
        level.m_46597_(new BlockPos(-1, 64, 1), Blocks.DANDELION.m_49966_());
        // Uses the tool on the top face of the centre ground block.
        player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, ground, false));
        // Nothing is left standing on the patch afterwards.
        assertEquals(Set.of(), solid(-1, 64, 0, 1, 64, 2));
        return BlockPos.m_121990_(new BlockPos(-1, 63, 0), new BlockPos(1, 63, 2)).filter(p -> !level.m_8055_(p).m_60713_(expected)).collect(Collectors.toSet());
    }

    @Test
    void theHolyShovelDigsItsAreaAndMakesPathsOverIt() {
        fill(level, Blocks.DIRT, -1, 64, 3, 1, 66, 3);
        holding("nmcgear:holy_shovel", false).f_8941_.m_9280_(wall);
        assertEquals(Set.of(), solid(-1, 64, 3, 1, 66, 3));
        // Only the stone fails to become a path; the dirt does become one.
        assertEquals(Set.of(new BlockPos(1, 63, 0)), useOnGrass("nmcgear:holy_shovel", Blocks.DIRT_PATH));
    }

    @Test
    void theHolyHoeTillsItsAreaAndBreaksItsArea() {
        // The hoe turns the same patch into f_50093_, again except the stone.
        assertEquals(Set.of(new BlockPos(1, 63, 0)), useOnGrass("nmcgear:holy_hoe", Blocks.f_50093_));
        fill(level, Blocks.OAK_LEAVES, -1, 64, 3, 1, 66, 3);
        holding("nmcgear:holy_hoe", false).f_8941_.m_9280_(wall);
        assertEquals(Set.of(), solid(-1, 64, 3, 1, 66, 3));
    }

    @Test
    void theHolyAxesFellTheConnectedLogsAndTheAxeSlowsByTheTreesSize() {
        for (String axe : List.of("nmcgear:holy_axe", "nmcgear:holy_battleaxe")) {
            // A column of four logs, plus a log at (1,68,4) touching the top only at an edge, and
            // leaves at (1,66,3).
            fill(level, Blocks.OAK_LOG, 0, 64, 3, 0, 67, 3);
            level.m_46597_(new BlockPos(1, 68, 4), Blocks.OAK_LOG.m_49966_());
            level.m_46597_(new BlockPos(1, 66, 3), Blocks.OAK_LEAVES.m_49966_());
            ServerPlayer player = holding(axe, false);
            float speed = player.getDigSpeed(Blocks.OAK_LOG.m_49966_(), wall);
            // Battleaxe speed is 11; axe speed is 11 / 0.4 = 27.5.
            assertEquals(axe.endsWith("battleaxe") ? 11.0F : 11.0F / 0.4F, speed, 1.0E-4);
            assertTrue(player.f_8941_.m_9280_(wall));
            // Every log, including the edge-touching one, is felled; only the leaves remain.
            assertEquals(Set.of(new BlockPos(1, 66, 3)), solid(-1, 63, 2, 2, 69, 4));
        }
        ServerPlayer player = player(level, 1.5, 64, 0.5, 0, 0, stack("nmcgear:holy_battleaxe"));
        // On leaves, the battleaxe's speed is 100.
        assertEquals(100.0F, player.getDigSpeed(Blocks.OAK_LEAVES.m_49966_(), new BlockPos(1, 66, 3)));
    }

    @Test
    void thePlanterPlantsTheFirstSeedOnFreeFarmlandUpToSixAndTakesOnlyThosePlanted() {
        ServerPlayer player = holding("nmcgear:auto_planter", true);
        // Two rounds, with 20 seeds and then 4.
        for (int seeds : new int[]{20, 4}) {
            fill(level, Blocks.f_50093_, -1, 63, 0, 1, 63, 2);
            fill(level, Blocks.AIR, -1, 64, 0, 1, 64, 2);
            // Stone fills one spot, leaving eight free farmland blocks.
            level.m_46597_(new BlockPos(1, 64, 2), Blocks.STONE.m_49966_());
            player.m_150109_().f_35974_.set(1, new ItemStack(Items.WHEAT_SEEDS, seeds));
            player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, ground, false));
            long planted = BlockPos.m_121990_(new BlockPos(-1, 64, 0), new BlockPos(1, 64, 2)).filter(p -> level.m_8055_(p).m_60713_(Blocks.WHEAT)).count();
            // Planted is min(seeds, 6): 20 plants 6 and leaves 14; 4 plants 4 and leaves 0.
            assertEquals(Math.min(seeds, 6), planted);
            assertEquals(seeds - planted, player.m_150109_().f_35974_.get(1).m_41613_());
        }
    }
}
