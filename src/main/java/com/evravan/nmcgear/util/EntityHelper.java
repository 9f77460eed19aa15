/*
 * Picks, from the entities the world returns for the shooter, boundingBox and filter, the one
 * whose grown box the segment from startVec to endVec meets first. It wraps that entity and its
 * hit point in an EntityHitResult.
 */
package com.evravan.nmcgear.util;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntityHelper {
    // finds the closest entity hit along the segment from startVec to endVec
    @Nullable
    public static EntityHitResult rayTraceEntities(final Entity shooter, final Vec3 startVec, final Vec3 endVec,
            final AABB boundingBox, final Predicate<Entity> filter, final double distance) {
        final Level world = shooter.f_19853_;

        // A candidate must score below distance to be picked; a box that already holds startVec
        // scores 0.
        double closestDist = distance;
        Entity closest = null;
        Vec3 closestHit = null;

        for (final Entity candidate : world.m_6249_(shooter, boundingBox, filter)) {
            // Each box is grown by the candidate's m_6143_ value before the segment test.
            final AABB box = candidate.m_142469_().m_82400_(candidate.m_6143_());
            final Optional<Vec3> optional = box.m_82371_(startVec, endVec);

            // A box that contains startVec is taken at once with distance 0; if the segment has no
            // entry point, startVec itself becomes the hit.
            if (box.m_82390_(startVec)) {
                if (closestDist >= 0.0D) {
                    closest = candidate;
                    closestHit = optional.orElse(startVec);
                    closestDist = 0.0D;
                }
            } else if (optional.isPresent()) {
                final Vec3 hit = optional.get();
                final double dist = startVec.m_82557_(hit);

                // Once the pick sits at 0, any later hit replaces it, even a farther one.
                if (dist < closestDist || closestDist == 0.0D) {
                    // A candidate whose m_20201_ matches the shooter's and that refuses rider
                    // interaction only takes over a pick at 0, and leaves the distance at 0.
                    if (candidate.m_20201_() == shooter.m_20201_() && !candidate.canRiderInteract()) {
                        if (closestDist == 0.0D) {
                            closest = candidate;
                            closestHit = hit;
                        }
                    } else {
                        closest = candidate;
                        closestHit = hit;
                        closestDist = dist;
                    }
                }
            }
        }

        // Null when no candidate qualified, including when the search finds no entities.
        return closest == null ? null : new EntityHitResult(closest, closestHit);
    }
}
