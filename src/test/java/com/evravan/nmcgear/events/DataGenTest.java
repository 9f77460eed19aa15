/*
 * Runs the mod's data generation once into a temporary directory and checks the JSON it writes:
 * item tags, the English language file, every recipe with its load condition, and each recipe's
 * advancement. The read helper parses a generated file, found relative to the output root, as a
 * JSON object. The recipe helper turns one recipe into its compact string so that fragments can be
 * matched with startsWith or contains. All checks share the output of that single run.
 */
package com.evravan.nmcgear.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Data generation. */
class DataGenTest {
    /**
     * JUnit creates a fresh, empty directory for each test and injects it here before the test
     * body runs.
     */
    @TempDir
    Path out;

    /**
     * Throws if the file was not generated or if its top level is not a JSON object.
     */
    private JsonObject read(String file) throws IOException { return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject(); }

    /**
     * Gson's toString gives compact JSON without spaces, so the expected fragments below contain
     * none either.
     */
    private String recipe(String id) throws IOException { return read("data/nmcgear/recipes/" + id + ".json").toString(); }

    @Test
    void theDataRunWritesTagsNamesAndConditionalRecipesWithAdvancements() throws IOException {
        ModLoader.runData(out);

        // Comparing the array as a string checks the order in which the members were added, not
        // only which members are present.
        assertEquals("[\"nmcgear:holy_hoe\",\"nmcgear:holy_shovel\",\"nmcgear:holy_pickaxe\",\"nmcgear:auto_planter\"]", read("data/nmcgear/tags/items/aoe_tools.json").get("values").toString());
        assertEquals("[\"minecraft:wheat_seeds\"]", read("data/nmcgear/tags/items/plantables.json").get("values").toString());
        JsonObject names = read("assets/nmcgear/lang/en_us.json");
        assertEquals("NMC Gears", names.get("itemGroup.nmc_gears").getAsString());
        assertEquals("§5Dragon Pickaxe", names.get("item.minecraft.netherite_pickaxe").getAsString());
        // 58 is the total number of keys, so adding or removing any translation breaks this check.
        assertEquals(58, names.size());
        // Every registered id in the nmcgear namespace needs an item.nmcgear.<path> key, and the
        // id is used as the failure message.
        Registry.f_122827_.m_6566_().stream().filter(id -> id.m_135827_().equals("nmcgear"))
                .forEach(id -> assertNotNull(names.get("item.nmcgear." + id.m_135815_()), id.toString()));

        // This is the condition that wraps non-core recipes, so they load only while the mod with
        // that id is absent.
        String notCore = "{\"type\":\"forge:not\",\"value\":{\"type\":\"forge:mod_loaded\",\"modid\":\"nightmarecraft\"}}";
        try (Stream<Path> files = Files.list(out.resolve("data/nmcgear/recipes"))) {
            // The file names have .json removed and are sorted, so failures are reported in a
            // stable order.
            List<String> ids = files.map(f -> f.getFileName().toString().replace(".json", "")).sorted().toList();
            assertEquals(32, ids.size());
            for (String id : ids) {
                // A recipe is expected to start with the not-loaded wrapper exactly when its id
                // does not end in _core: for example, holy_axe must start with it and
                // iron_shield_core must not.
                assertEquals(!id.endsWith("_core"), recipe(id).startsWith("{\"type\":\"forge:conditional\",\"recipes\":[{\"conditions\":[" + notCore + "]"), id);
                assertNotNull(read("data/nmcgear/advancements/recipes/" + id + ".json").get("advancements"));
            }
        }
        // A core recipe carries the opposite, positive condition that the mod is loaded.
        assertEquals(true, recipe("iron_shield_core").contains("\"conditions\":[{\"type\":\"forge:mod_loaded\",\"modid\":\"nightmarecraft\"}]"));
        assertEquals(true, read("data/nmcgear/advancements/recipes/iron_shield_core.json").toString().contains("\"rewards\":{\"recipes\":[\"nmcgear:iron_shield_core\"]}"));
        // The holy axe's recipe is a smithing upgrade of the netherite axe.
        assertEquals(true, recipe("holy_axe").contains("{\"type\":\"minecraft:smithing\",\"base\":{\"item\":\"minecraft:netherite_axe\"},\"addition\":{\"item\":\"minecraft:netherite_block\"},\"result\":{\"item\":\"nmcgear:holy_axe\"}}"));
        assertEquals(true, recipe("holy_longbow").contains("\"base\":{\"item\":\"nmcgear:dragon_longbow\"}"));
        // Separate from the temporary output, the plantables tag must also be reachable as a
        // classpath resource.
        assertNotNull(DataGenTest.class.getClassLoader().getResource("data/nmcgear/tags/items/plantables.json"));
    }
}
