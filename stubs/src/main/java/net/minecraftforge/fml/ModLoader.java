// Stand-in for Forge's mod loader, FML (stubs/): the start of the mod. It does what FML does for one mod: reads
// META-INF/mods.toml, finds the @Mod class and the @Mod.EventBusSubscriber classes among the mod's classes,
// constructs the mod with its mod event bus, registers the subscribers (as the client), fires the registry events
// (items, then entity types), common and client setup (running their enqueued work) and the entity renderer events,
// then builds the entity renderers. With --data <dir> it then fires GatherDataEvent and runs the data generator.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static ModLoader loaded;

    private final String modId;
    private final Object mod;
    private final IEventBus modEventBus = new EventBus();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers;

    private ModLoader() throws ReflectiveOperationException {
        Bootstrap.m_135870_();
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        modId = readModId(modsToml);
        List<String> modClasses = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        scan(modsToml, modClasses, subscribers);
        if (modClasses.size() != 1) throw new IllegalStateException("Expected one @Mod(\"" + modId + "\") class, found " + modClasses);

        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        mod = Class.forName(modClasses.get(0)).getConstructor().newInstance();
        for (String name : subscribers) {
            Class<?> subscriber = Class.forName(name);
            Mod.EventBusSubscriber sub = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is not checked here, unlike FML, which registers a subscriber
            // only for the mod it names; the side test matches FML running as the client.
            if (Set.of(sub.value()).contains(Dist.CLIENT)) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }

        // Only the item and entity-type registries get a Register event here; Forge fires one for
        // every registry.
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modEventBus.post(setup);
            // Setup runs in order on this thread here; FML posts the setup events to mods on
            // worker threads and runs enqueued work afterwards on the main thread.
            setup.runEnqueuedWork();
        }
        modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
        modEventBus.post(new EntityRenderersEvent.AddLayers());
        renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
    }

    /** Starts the mod once, as the client; later calls answer the same start. */
    public static synchronized ModLoader load() {
        if (loaded == null) {
            try {
                loaded = new ModLoader();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The mod could not be loaded", e);
            }
        }
        return loaded;
    }

    /** The data run: the started mod's GatherDataEvent (server data included), generated into the folder. */
    public static void runData(Path output) throws IOException {
        ModLoader loader = load();
        DataGenerator generator = new DataGenerator(output, List.of());
        // Server and client data are both always included here; Forge sets these from the data
        // run's arguments.
        loader.modEventBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.m_123917_();
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() { return renderers; }

    private static String readModId(URL modsToml) {
        try (InputStream in = modsToml.openStream()) {
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            return m.group(1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the annotations of every class beside mods.toml (a folder or a jar) without loading them. */
    private void scan(URL modsToml, List<String> modClasses, List<String> subscribers) {
        try {
            String url = modsToml.toString();
            FileSystem jar = url.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(new URL(url.substring(4, url.indexOf("!/"))).toURI())) : null;
            Path root = jar != null ? jar.getPath("/") : Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                        if (a.desc.equals(MOD) && modId.equals(a.values.get(1))) modClasses.add(node.name.replace('/', '.'));
                        if (a.desc.equals(SUBSCRIBER)) subscribers.add(node.name.replace('/', '.'));
                    }
                }
            }
            if (jar != null) jar.close();
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not scan the mod's classes", e);
        }
    }

    private String summary() {
        StringBuilder out = new StringBuilder("Loaded mod " + modId + " (" + mod.getClass().getName() + ")\n");
        List<ResourceLocation> items = Registry.f_122827_.m_6566_().stream().filter(id -> id.m_135827_().equals(modId)).toList();
        line(out, "Items", items);
        line(out, "Vanilla ids now held by the mod's items", ForgeRegistries.ITEMS.getReplaced());
        line(out, "Entity types", Registry.f_122826_.m_6566_().stream().filter(id -> id.m_135827_().equals(modId)).toList());
        line(out, "Dispenser behaviours", DispenserBlock.getBehaviors().keySet().stream().map(i -> i.getRegistryName()).toList());
        line(out, "Item properties", ItemProperties.getRegistered().entrySet().stream().map(e -> e.getKey().getRegistryName() + " " + e.getValue().keySet()).toList());
        line(out, "Entity renderers", renderers.entrySet().stream().map(e -> e.getKey().getRegistryName() + " -> " + e.getValue().getClass().getSimpleName()).toList());
        line(out, "Armour renderers", GeoArmorRenderer.getRegistered().entrySet().stream().map(e -> e.getKey().getSimpleName() + " -> " + e.getValue().get().getClass().getSimpleName()).toList());
        return out.toString();
    }

    private static void line(StringBuilder out, String title, List<?> values) {
        out.append(title).append(" (").append(values.size()).append("):\n");
        values.forEach(v -> out.append("  ").append(v).append('\n'));
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("--data")) {
            Path output = Path.of(args[1]);
            runData(output);
            DataProvider.WRITTEN.forEach(f -> System.out.println("Generated " + output.relativize(f)));
            System.out.println(DataProvider.WRITTEN.size() + " files generated in " + output);
        } else {
            System.out.print(load().summary());
        }
    }
}
