/*
 * Tests the four arrow items and the GeckoLib projectile base on a fresh, seeded server level.
 * Most tests shoot from a dispenser at (0, 64, 0) facing east, so arrows fly along positive x.
 * They then tick the whole level with fly() until the arrow is gone or stuck, and check blocks,
 * clouds and entity state. The other tests spawn arrows or projectiles by hand between two players
 * and read health, fire and frozen state.
 */
package com.evravan.nmcgear.client.model.entities.projectile;

import static com.evravan.nmcgear.TestWorld.entities;
import static com.evravan.nmcgear.TestWorld.fill;
import static com.evravan.nmcgear.TestWorld.player;
import static com.evravan.nmcgear.TestWorld.stack;
import static com.evravan.nmcgear.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravan.nmcgear.TestWorld;
import com.evravan.nmcgear.ducks.LivingEntityDuck;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** Dispensers, bomb, fire and ice arrows, and the GeckoLib projectile base. */
class ArrowsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own level.
     */
    private final ServerLevel level = TestWorld.level();

    /** Dispenses the arrow east from (0, 64, 0) and answers the entity it shot. */
    private AbstractArrow dispense(String id) {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_46597_(pos, Blocks.DISPENSER.m_49966_().m_61124_(DispenserBlock.FACING, Direction.EAST));
        ((DispenserBlock) Blocks.DISPENSER).dispenseFrom(level, pos, stack("nmcgear:" + id));
        List<AbstractArrow> arrows = entities(level, AbstractArrow.class);
        // Takes the last arrow listed, which the tests treat as the one just dispensed.
        return arrows.get(arrows.size() - 1);
    }

    /** Ticks the level until the arrow is gone or stuck. */
    private void fly(AbstractArrow arrow) {
        // Runs at most 40 level ticks, and stops early once either flag on the arrow is true.
        for (int i = 0; i < 40 && !arrow.m_146910_() && !arrow.f_36703_; i++) level.m_8793_(() -> true);
    }

    @Test
    void dispensersShootEachArrowAsItsOwnEntity() {
        List<Class<?>> types = List.of(BombArrowEntity.class, MegaBombArrowEntity.class, FireArrowEntity.class, IceArrowEntity.class);
        List<String> ids = List.of("bomb_arrow", "mega_bomb_arrow", "fire_arrow", "ice_arrow");
        for (int i = 0; i < 4; i++) {
            AbstractArrow arrow = dispense(ids.get(i));
            // ids and types are read by the same index, so each item id must produce exactly its
            // listed class.
            assertEquals(types.get(i), arrow.getClass());
            assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
            // An x velocity above 0.8 shows the arrow left heading east.
            assertTrue(arrow.m_20184_().f_82479_ > 0.8D);
        }
        // Index 0 is the bomb arrow and index 1 the mega bomb arrow, as they were shot in that
        // order. The mega one is also a BombArrowEntity, with a radius of 6 against 4.
        assertEquals(4.0F, ((BombArrowEntity) entities(level, AbstractArrow.class).get(0)).explosionRadius);
        assertEquals(6.0F, ((BombArrowEntity) entities(level, AbstractArrow.class).get(1)).explosionRadius);
    }

    @Test
    void aBombArrowExplodesWithItsRadiusWhereItHitsAndIsRemoved() {
        // Stone from x 4 to 16 blocks the path, so the arrow hits the face at x = 4.
        fill(level, Blocks.STONE, 4, 60, -2, 16, 68, 2);
        AbstractArrow arrow = dispense("bomb_arrow");
        fly(arrow);
        assertTrue(arrow.m_146910_());
        // Air two blocks past the face but solid stone five past fits a radius of 4 around the
        // hit.
        assertTrue(level.m_8055_(new BlockPos(6, 64, 0)).m_60795_());
        assertFalse(level.m_8055_(new BlockPos(9, 64, 0)).m_60795_());
        assertTrue(entities(level, AreaEffectCloud.class).isEmpty());
    }

    @Test
    void aMegaBombArrowLeavesAShrinkingCloudAndItsRadiusIsSaved() {
        fill(level, Blocks.STONE, 4, 60, -2, 16, 68, 2);
        BombArrowEntity arrow = (BombArrowEntity) dispense("mega_bomb_arrow");
        BombArrowEntity copy = new BombArrowEntity(level, 0, 0, 0);
        // Saving to a CompoundTag and loading into another arrow must carry the radius of 6
        // across.
        copy.m_20258_(arrow.m_20240_(new CompoundTag()));
        assertEquals(6.0F, copy.explosionRadius);

        fly(arrow);
        // With a radius of 6, four blocks past the face is cleared while seven past remains.
        assertTrue(level.m_8055_(new BlockPos(8, 64, 0)).m_60795_());
        assertFalse(level.m_8055_(new BlockPos(11, 64, 0)).m_60795_());
        AreaEffectCloud cloud = entities(level, AreaEffectCloud.class).get(0);
        // The cloud starts at radius 4.0 with 120 from m_19748_, and after 15 ticks its radius is
        // below 4.0.
        assertEquals(4.0F, cloud.m_19743_());
        assertEquals(120, cloud.m_19748_());
        tick(cloud, 15);
        assertTrue(cloud.m_19743_() < 4.0F);
    }

    @Test
    void aFireArrowHitSetsFireClearsTheInvulnerableTimeAndFiresHalfTheAirAround() {
        ServerPlayer shooter = player(level, 0.5, 64, 0.5, 0, 0, ItemStack.f_41583_);
        ServerPlayer target = player(level, 0.5, 64, 6.5, 0, 0, ItemStack.f_41583_);
        // The stone floor spans y 60 to 62 under both players, from x -6 to 6 and z 0 to 12.
        fill(level, Blocks.STONE, -6, 60, 0, 6, 62, 12);
        // Reseeding right before the shot makes the random fire placement repeat.
        level.f_46441_.setSeed(1);
        AbstractArrow arrow = ((ArrowItem) stack("nmcgear:fire_arrow").m_41720_()).m_6394_(level, stack("nmcgear:fire_arrow"), shooter);
        // Aims along +z toward the target 6 blocks away, at speed 2.0 with no spread.
        arrow.m_6686_(0, 0, 1, 2.0F, 0);
        assertTrue(arrow.m_6060_());
        level.m_7967_(arrow);
        fly(arrow);

        // After the hit, the target must hold at least 100 from m_20094_.
        assertTrue(target.m_20094_() >= 100);
        // 20 minus 4 is 16, so health below that means more than 4 damage landed.
        assertTrue(target.m_21223_() < 20.0F - 4.0F, "the explosion hurt the target right after the arrow did");
        // The floor under the target must remain stone.
        assertTrue(level.m_8055_(new BlockPos(0, 62, 6)).m_60713_(Blocks.STONE));
        long fires = BlockPos.m_121990_(new BlockPos(-4, 63, 2), new BlockPos(4, 68, 10)).filter(p -> level.m_8055_(p).m_60713_(Blocks.FIRE)).count();
        // The box spans 9 × 6 × 9 = 486 positions, and between 41 and 139 of them must be on fire.
        assertTrue(fires > 40 && fires < 140, "about half the air within 4 burns: " + fires);
    }

    @Test
    void aFireArrowWithoutAPlayerFiresOnlyCloseByAndDoesNotBurnInWater() {
        AbstractArrow arrow = dispense("fire_arrow");
        fill(level, Blocks.STONE, 6, 60, -3, 8, 68, 3);
        fly(arrow);
        BlockPos hit = new BlockPos(5, 64, 0);
        // Checks the box from (2, 61, -3) to (5, 67, 3) in front of the wall: every fire found
        // must lie within 2 of the hit in both x and z.
        assertTrue(BlockPos.m_121990_(hit.m_142082_(-3, -3, -3), hit.m_142082_(0, 3, 3))
                .filter(p -> level.m_8055_(p).m_60713_(Blocks.FIRE)).allMatch(p -> Math.abs(p.m_123341_() - 5) <= 2 && Math.abs(p.m_123343_()) <= 2));

        AbstractArrow wet = dispense("fire_arrow");
        // Putting water in the arrow's own block makes m_6060_ false.
        level.m_46597_(wet.m_142538_(), Blocks.WATER.m_49966_());
        assertFalse(wet.m_6060_());
    }

    @Test
    void anIceArrowFreezesWhatItHitsWithoutHarmAndTurnsTaggedBlocksToIceOrSnow() {
        ServerPlayer target = player(level, 3.5, 64, 0.5, 0, 0, ItemStack.f_41583_);
        AbstractArrow arrow = dispense("ice_arrow");
        fly(arrow);
        assertTrue(arrow.m_146910_());
        // Health stays at 20, because the ice arrow does no damage.
        assertEquals(20.0F, target.m_21223_());
        tick(target, 139);
        // The target is still frozen after 139 ticks and no longer frozen after the 140th.
        assertTrue(((LivingEntityDuck) target).isFrozen());
        tick(target, 1);
        assertFalse(((LivingEntityDuck) target).isFrozen());

        // The target is removed so that the second arrow reaches the blocks behind it.
        target.m_146870_();
        level.m_46597_(new BlockPos(4, 64, 0), Blocks.STONE.m_49966_());
        level.m_46597_(new BlockPos(4, 65, 0), Blocks.f_50034_.m_49966_());
        level.m_46597_(new BlockPos(4, 64, 1), Blocks.WATER.m_49966_());
        fly(dispense("ice_arrow"));
        // The block above the struck stone becomes f_50127_ and the water beside it becomes
        // f_50354_, while the stone itself is unchanged.
        assertTrue(level.m_8055_(new BlockPos(4, 65, 0)).m_60713_(Blocks.f_50127_));
        assertTrue(level.m_8055_(new BlockPos(4, 64, 1)).m_60713_(Blocks.f_50354_));
        assertTrue(level.m_8055_(new BlockPos(4, 64, 0)).m_60713_(Blocks.STONE));
    }

    @Test
    void anIceArrowTurnsLavaToObsidianOrCobblestoneAndFreezesTheWaterItFallsIn() {
        BlockState flowing = Blocks.LAVA.m_49966_().m_61124_(LiquidBlock.LEVEL, 3);
        for (BlockState lava : List.of(Blocks.LAVA.m_49966_(), flowing)) {
            AbstractArrow arrow = dispense("ice_arrow");
            // Zeroing the velocity keeps the arrow in the block where the lava is placed.
            arrow.m_20256_(Vec3.f_82478_);
            level.m_46597_(arrow.m_142538_(), lava);
            tick(arrow, 1);
            assertTrue(arrow.m_146910_());
            // After one tick, source lava becomes f_50080_ and lava at LEVEL 3 becomes f_50652_;
            // the arrow is removed either way.
            assertTrue(level.m_8055_(arrow.m_142538_()).m_60713_(lava == flowing ? Blocks.f_50652_ : Blocks.f_50080_));
        }
        // Water from x 1 to 12 fills the arrow's path, so the arrow enters water right after
        // leaving the dispenser.
        fill(level, Blocks.WATER, 1, 60, -1, 12, 66, 1);
        AbstractArrow arrow = dispense("ice_arrow");
        tick(arrow, 2);
        assertTrue(arrow.m_146910_());
        // Two ticks later the arrow is gone, and the block above where it stopped is f_50354_.
        assertTrue(level.m_8055_(arrow.m_142538_().m_7494_()).m_60713_(Blocks.f_50354_));
    }

    @Test
    void aGeckoProjectileHurtsWhatItTouchesButNotItsShooterTakesNoDamageAndSavesItsDamage() {
        // A 0.5 × 0.5 entity type named "orb" is built here, so the base class is tested without
        // any registered type.
        EntityType<ProjectileGeckoBaseEntity> type = EntityType.Builder.<ProjectileGeckoBaseEntity>m_20704_(ProjectileGeckoBaseEntity::new, MobCategory.MONSTER).m_20699_(0.5F, 0.5F).m_20712_("orb");
        ServerPlayer shooter = player(level, 0.5, 64, 0.5, 0, 0, ItemStack.f_41583_);
        ServerPlayer target = player(level, 3.5, 64, 0.5, 0, 0, ItemStack.f_41583_);
        ProjectileGeckoBaseEntity orb = type.m_20615_(level);
        orb.setDamage(5.0F);
        orb.setShooter(shooter);
        orb.m_6034_(0.5, 64.5, 0.5);
        level.m_7967_(orb);
        // Starting inside its shooter, the orb is not removed after one tick, so the shooter is
        // not hit.
        tick(orb, 1);
        assertFalse(orb.m_146910_());
        // m_6469_ returns false, meaning the orb refuses the damage.
        assertFalse(orb.m_6469_(DamageSource.m_19370_(target), 3.0F));
        ProjectileGeckoBaseEntity copy = type.m_20615_(level);
        copy.m_20258_(orb.m_20240_(new CompoundTag()));
        assertEquals(5.0F, copy.damage);

        orb.m_6034_(3.5, 64.5, 0.5);
        tick(orb, 1);
        assertTrue(orb.m_146910_());
        // After one tick at the target, the target has 20 - 5 = 15 health and the shooter still
        // has 20.
        assertEquals(15.0F, target.m_21223_());
        assertEquals(20.0F, shooter.m_21223_());

        copy.m_6034_(6.5, 64, 0.5);
        copy.m_20256_(new Vec3(1, 0, 0));
        level.m_46597_(new BlockPos(7, 64, 0), Blocks.STONE.m_49966_());
        // Moving at 1 block per tick from x 6.5 into the stone at x 7, the copy is removed after
        // one tick.
        tick(copy, 1);
        assertTrue(copy.m_146910_());
    }
}
