/*
 * Loads the mod through ModLoader and checks what it registered: 38 item ids under nmcgear, four
 * entity types in a fixed order, the set of vanilla ids whose items are replaced, the main tab's
 * icon and where the custom tiers sort. Entity types are registered by an explicit call, so their
 * count is read only after that call.
 */
package com.evravan.nmcgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;
import com.evravan.nmcgear.items.ModItemGroup;
import com.evravan.nmcgear.items.equipment.NightmareItemTier;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The loader starts the mod. */
class LoadTest {
    @Test
    void theLoaderRegistersTheModsItemsEntitiesReplacementsTabAndTiers() {
        ModLoader.load();

        assertEquals(38, Registry.f_122827_.m_6566_().stream().filter(id -> id.m_135827_().equals("nmcgear")).count());
        ModEntityTypes.register(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        assertEquals(4, Registry.f_122826_.m_6566_().stream().filter(id -> id.m_135827_().equals("nmcgear")).count());
        // getAllEntityTypes must list the types in exactly this order: bomb, mega bomb, fire, ice.
        assertEquals(List.of(ModEntityTypes.BOMB_ARROW.get(), ModEntityTypes.MEGA_BOMB_ARROW.get(), ModEntityTypes.FIRE_ARROW.get(), ModEntityTypes.ICE_ARROW.get()), ModEntityTypes.getAllEntityTypes());

        // An id counts as replaced when it is in the minecraft namespace but the class of its
        // registered item lies under com.evravan; only the paths are kept.
        Set<String> replaced = Registry.f_122827_.m_6566_().stream()
                .filter(id -> id.m_135827_().equals("minecraft") && Registry.f_122827_.m_7745_(id).getClass().getName().startsWith("com.evravan"))
                .map(ResourceLocation::m_135815_).collect(Collectors.toSet());
        // This is 3 materials × 5 tools plus 2 materials × 4 armour pieces, so 15 + 8 = 23 paths,
        // such as "netherite_hoe" and "iron_boots".
        Set<String> expected = Stream.concat(
                Stream.of("iron", "diamond", "netherite").flatMap(m -> Stream.of("sword", "pickaxe", "axe", "shovel", "hoe").map(t -> m + "_" + t)),
                Stream.of("iron", "diamond").flatMap(m -> Stream.of("helmet", "chestplate", "leggings", "boots").map(t -> m + "_" + t)))
                .collect(Collectors.toSet());
        assertEquals(expected, replaced);

        assertSame(GearItems.DRAGON_LONGBOW.get(), ModItemGroup.MAIN_TAB.m_40787_().m_41720_());

        List<Tier> tiers = TierSortingRegistry.getSortedTiers();
        // From NETHERITE to the end, the sorted list must be exactly NETHERITE, HOBY, HOLY, so
        // both custom tiers sort after it and nothing else follows.
        assertEquals(List.of(Tiers.NETHERITE, NightmareItemTier.HOBY, NightmareItemTier.HOLY), tiers.subList(tiers.indexOf(Tiers.NETHERITE), tiers.size()));
    }
}
