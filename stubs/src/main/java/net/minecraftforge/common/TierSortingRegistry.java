// Stand-in for Forge 40 (stubs/): the tiers in order; a tier is correct for a block unless the block is tagged for a
// tier sorted after it.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {
    private record Entry(Tier tier, List<Object> after, List<Object> before) { }

    private static final Map<ResourceLocation, Entry> ENTRIES = new LinkedHashMap<>();
    private static List<Tier> sorted = List.of();

    static {
        registerTier(Tiers.WOOD, new ResourceLocation("wood"), List.of(), List.of());
        registerTier(Tiers.STONE, new ResourceLocation("stone"), List.of(Tiers.WOOD), List.of());
        registerTier(Tiers.IRON, new ResourceLocation("iron"), List.of(Tiers.STONE), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("diamond"), List.of(Tiers.IRON), List.of());
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(Tiers.DIAMOND), List.of());
        registerTier(Tiers.GOLD, new ResourceLocation("gold"), List.of(Tiers.WOOD), List.of(Tiers.STONE));
    }

    /**
     * A repeated name here replaces the old entry and re-sorts; Forge throws IllegalStateException
     * on a duplicate tier name.
     */
    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        ENTRIES.put(name, new Entry(tier, after, before));
        sorted = sort();
        return tier;
    }

    public static List<Tier> getSortedTiers() { return sorted; }

    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        int index = sorted.indexOf(tier);
        if (index < 0) {
            return !(tier.m_6604_() < 3 && state.m_204336_(BlockTags.NEEDS_DIAMOND_TOOL) || tier.m_6604_() < 2 && state.m_204336_(BlockTags.NEEDS_IRON_TOOL)
                    || tier.m_6604_() < 1 && state.m_204336_(BlockTags.NEEDS_STONE_TOOL));
        }
        for (Tier later : sorted.subList(index + 1, sorted.size())) {
            TagKey<Block> tag = later.getTag();
            if (tag != null && state.m_204336_(tag)) return false;
        }
        return true;
    }

    /** Orders the tiers so that each comes after those it names as after and before those it names as before. */
    private static List<Tier> sort() {
        Map<Tier, List<Tier>> preceding = new LinkedHashMap<>();
        ENTRIES.values().forEach(e -> preceding.put(e.tier(), new ArrayList<>()));
        ENTRIES.values().forEach(e -> {
            e.after().forEach(a -> preceding.get(e.tier()).add(resolve(a)));
            e.before().forEach(b -> preceding.get(resolve(b)).add(e.tier()));
        });
        List<Tier> order = new ArrayList<>();
        while (order.size() < preceding.size()) {
            Tier next = preceding.keySet().stream().filter(t -> !order.contains(t) && order.containsAll(preceding.get(t))).findFirst()
                    .orElseThrow(() -> new IllegalStateException("Tier sorting has a cycle"));
            order.add(next);
        }
        return List.copyOf(order);
    }

    private static Tier resolve(Object ref) {
        if (ref instanceof Tier t) return t;
        ResourceLocation name = ref instanceof ResourceLocation r ? r : new ResourceLocation(ref.toString());
        return ENTRIES.get(name).tier();
    }
}
