// Stand-in for GeckoLib 3 (stubs/): the .geo.json models and animation files, read from assets/<ns>/<path> on the
// classpath when first asked for; a missing file fails, as in GeckoLib.
package software.bernie.geckolib3.resource;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class GeckoLibCache {
    private static final GeckoLibCache INSTANCE = new GeckoLibCache();
    private final Map<ResourceLocation, GeoModel> geoModels = new HashMap<>();
    private final Map<ResourceLocation, JsonObject> animations = new HashMap<>();

    public static GeckoLibCache getInstance() { return INSTANCE; }

    public Map<ResourceLocation, JsonObject> getAnimations() { return animations; }

    /**
     * Reads the file from the classpath on first request and keeps only bone names, whereas
     * GeckoLib fills its caches from the resource manager on each resource reload and keeps parsed
     * geometry and animation files.
     */
    public synchronized GeoModel getModel(ResourceLocation location) {
        return geoModels.computeIfAbsent(location, l -> {
            List<String> bones = new ArrayList<>();
            for (JsonElement geometry : read(l).getAsJsonArray("minecraft:geometry")) {
                if (geometry.getAsJsonObject().has("bones")) {
                    geometry.getAsJsonObject().getAsJsonArray("bones").forEach(b -> bones.add(b.getAsJsonObject().get("name").getAsString()));
                }
            }
            return new GeoModel(l, List.copyOf(bones));
        });
    }

    public synchronized JsonObject getAnimation(ResourceLocation location) {
        return animations.computeIfAbsent(location, l -> read(l).getAsJsonObject("animations"));
    }

    private static JsonObject read(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GeckoLibCache.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("GeckoLib could not find file " + location);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
