// Stand-in for the Mixin runtime (stubs/): the Java agent that reads mixin configs and their refmaps.
package org.spongepowered.tools.agent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

/**
 * Started with {@code -javaagent:stubs.jar[=config1.json,config2.json]}; without arguments it applies the configs
 * that the {@code MixinConfigs} attribute of each {@code META-INF/MANIFEST.MF} on the class path names, as Forge
 * finds a mod's configs. Configs, refmaps and mixin classes are read from the system class loader.
 */
public final class MixinAgent {
    static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";

    /** One mixin class: its internal name, its bytes and its refmap entries (reference -> host name). */
    record MixinInfo(String name, byte[] bytes, Map<String, String> refmap) {
    }

    private MixinAgent() {
    }

    /**
     * Mixin's own agent only records the instrumentation for hot-swapping, while this one loads
     * the configs and applies the mixins itself.
     */
    public static void premain(String args, Instrumentation inst) {
        try {
            List<String> configs = new ArrayList<>();
            if (args != null && !args.isBlank()) {
                configs.addAll(List.of(args.split(",")));
            } else {
                for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF"))) {
                    try (InputStream in = url.openStream()) {
                        String named = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                        if (named != null) {
                            configs.addAll(List.of(named.split(",")));
                        }
                    }
                }
            }
            Map<String, List<MixinInfo>> byTarget = new HashMap<>();
            for (String config : configs) {
                loadConfig(config.trim(), byTarget);
            }
            inst.addTransformer(new MixinTransformer(byTarget));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private static void loadConfig(String config, Map<String, List<MixinInfo>> byTarget) throws IOException {
        JsonObject json = readJson(config).getAsJsonObject();
        String pkg = json.get("package").getAsString().replace('.', '/');
        JsonObject mappings = json.has("refmap")
                ? readJson(json.get("refmap").getAsString()).getAsJsonObject().getAsJsonObject("mappings")
                : new JsonObject();
        // Client mixins are applied too: their targets are client classes, which only a client loads.
        for (String key : new String[] {"mixins", "client"}) {
            // A "server" list is never read here, unlike Mixin, which applies it on a dedicated
            // server.
            if (!json.has(key)) {
                continue;
            }
            for (JsonElement entry : json.getAsJsonArray(key)) {
                String name = pkg + "/" + entry.getAsString().replace('.', '/');
                byte[] bytes = read(name + ".class");
                Map<String, String> refmap = new HashMap<>();
                if (mappings != null && mappings.has(name)) {
                    mappings.getAsJsonObject(name).entrySet()
                            .forEach(e -> refmap.put(e.getKey(), e.getValue().getAsString()));
                }
                MixinInfo info = new MixinInfo(name, bytes, refmap);
                for (Type target : targets(bytes, name)) {
                    byTarget.computeIfAbsent(target.getInternalName(), k -> new ArrayList<>()).add(info);
                }
            }
        }
    }

    /** The classes named by the mixin's {@code @Mixin} annotation. */
    @SuppressWarnings("unchecked")
    private static List<Type> targets(byte[] bytes, String name) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        AnnotationNode mixin = MixinTransformer.annotation(node.visibleAnnotations, node.invisibleAnnotations, MIXIN);
        if (mixin == null) {
            throw new IllegalStateException(name + " has no @Mixin annotation");
        }
        return (List<Type>) MixinTransformer.value(mixin, "value");
    }

    private static JsonElement readJson(String resource) throws IOException {
        return JsonParser.parseString(new String(read(resource), StandardCharsets.UTF_8));
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ClassLoader.getSystemClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("Mixin resource not found: " + resource);
            }
            return in.readAllBytes();
        }
    }
}
