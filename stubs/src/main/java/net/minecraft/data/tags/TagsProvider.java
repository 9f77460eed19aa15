// Stand-in for Minecraft 1.18.2 (stubs/): writes data/<ns>/tags/<folder>/<path>.json for each tag declared.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator f_126543_;
    protected final Registry<T> f_126540_;
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, Registry<T> registry) {
        this.f_126543_ = generator;
        this.f_126540_ = registry;
    }

    protected abstract void m_6577_();

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(builders.computeIfAbsent(tag, t -> new ArrayList<>())); }

    @Override public void m_6865_(HashCache cache) throws IOException {
        builders.clear();
        m_6577_();
        for (Map.Entry<TagKey<T>, List<T>> entry : builders.entrySet()) {
            JsonArray values = new JsonArray();
            // Nothing is checked before writing, unlike the game, which throws when an entry names
            // an unknown element.
            entry.getValue().forEach(v -> values.add(f_126540_.m_7981_(v).toString()));
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", values);
            TagKey<T> tag = entry.getKey();
            DataProvider.m_123920_(GSON, cache, json, f_126543_.m_123916_().resolve("data/" + tag.f_203868_().m_135827_() + "/tags/" + tag.registry() + "/" + tag.f_203868_().m_135815_() + ".json"));
        }
    }

    @Override public String m_6055_() { return "Tags"; }

    /**
     * Only elements can be added, not the tag references and optional entries the game's appender
     * takes.
     */
    public static class TagAppender<T> {
        private final List<T> values;

        TagAppender(List<T> values) { this.values = values; }

        @SafeVarargs
        public final TagAppender<T> m_126584_(T... toAdd) {
            values.addAll(List.of(toAdd));
            return this;
        }
    }
}
