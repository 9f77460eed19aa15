// Stand-in for Forge 40 (stubs/): writes assets/<modid>/lang/<locale>.json, keys sorted; a key may be added once.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final DataGenerator gen;
    private final String modid;
    private final String locale;

    public LanguageProvider(DataGenerator gen, String modid, String locale) {
        this.gen = gen;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override public void m_6865_(HashCache cache) throws IOException {
        addTranslations();
        // An empty map still writes an empty file here, unlike Forge, which skips writing when no
        // translations were added.
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.m_123920_(GSON, cache, json, gen.m_123916_().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    @Override public String m_6055_() { return "Languages: " + locale; }

    public void addItem(Supplier<? extends Item> key, String name) { add(key.get().m_5524_(), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
