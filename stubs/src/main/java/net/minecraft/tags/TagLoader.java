// Stand-in for Minecraft 1.18.2 (stubs/): reads tag members from data/<ns>/tags/<folder>/<path>.json files on the
// classpath (the host's own vanilla tags, the mod's files and its generated ones), following #tag references.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> CACHE = new HashMap<>();

    public static synchronized boolean contains(TagKey<?> key, ResourceLocation id) {
        return id != null && CACHE.computeIfAbsent(key, k -> load(k.registry(), k.f_203868_(), new HashSet<>())).contains(id);
    }

    private static Set<ResourceLocation> load(String folder, ResourceLocation tag, Set<ResourceLocation> seen) {
        // A tag already seen, or one with no file, adds nothing and raises no error, whereas the
        // game reports unresolved references.
        if (!seen.add(tag)) return Collections.emptySet();
        Set<ResourceLocation> members = new LinkedHashSet<>();
        String file = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        // The required flag of object entries is ignored; each id is added whether
                        // or not it exists.
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) members.addAll(load(folder, new ResourceLocation(id.substring(1)), seen));
                        else members.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return members;
    }
}
