// Stand-in for Minecraft 1.18.2 (stubs/): runs the data providers into the output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) { this.outputFolder = outputFolder; }

    public Path m_123916_() { return outputFolder; }

    public void m_123914_(DataProvider provider) { providers.add(provider); }

    /**
     * Runs the providers without timing them or saving the cache, unlike Minecraft.
     */
    public void m_123917_() throws IOException {
        HashCache cache = new HashCache();
        for (DataProvider provider : providers) provider.m_6865_(cache);
    }
}
