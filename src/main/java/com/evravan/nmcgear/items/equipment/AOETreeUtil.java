package com.evravan.nmcgear.items.equipment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Finds the tree that the tree-felling tools break along with the struck log.
 */
public class AOETreeUtil {
    /**
     * The logs connected to the origin through faces, edges or corners, without the origin itself, whose own break
     * path takes it. Empty when the origin is not a log.
     */
    public static List<BlockPos> getBlocks(Player player, BlockPos origin) {
        Level world = player.f_19853_;
        List<BlockPos> logs = new ArrayList<>();
        if (!world.m_8055_(origin).m_204336_(BlockTags.f_13106_)) return logs;

        // The origin is seen from the start, so it never enters the result.
        Set<BlockPos> seen = new HashSet<>(List.of(origin));
        Deque<BlockPos> queue = new ArrayDeque<>(List.of(origin));
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            // Covers all 27 cells of the 3x3x3 cube around pos. The copies are needed because the
            // range reuses one mutable position. The seen::add filter tests each position once, so
            // no log is listed twice.
            BlockPos.m_121990_(pos.m_142082_(-1, -1, -1), pos.m_142082_(1, 1, 1)).map(BlockPos::m_7949_)
                    .filter(seen::add)
                    .filter(candidate -> world.m_8055_(candidate).m_204336_(BlockTags.f_13106_))
                    .forEach(log -> {
                        logs.add(log);
                        queue.add(log);
                    });
        }
        return logs;
    }
}
