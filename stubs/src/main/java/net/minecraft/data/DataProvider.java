// Stand-in for Minecraft 1.18.2 (stubs/): writes one kind of generated data.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /** The files written so far, in order. */
    List<Path> WRITTEN = new ArrayList<>();

    void m_6865_(HashCache cache) throws IOException;

    String m_6055_();

    /**
     * Always writes; Minecraft skips unchanged files.
     */
    static void m_123920_(Gson gson, HashCache cache, JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(json), StandardCharsets.UTF_8);
        WRITTEN.add(path);
    }
}
