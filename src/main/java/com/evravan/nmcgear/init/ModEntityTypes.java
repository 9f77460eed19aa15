/*
 * Registers four arrow projectile entity types with Forge through a DeferredRegister in the
 * "nmcgear" namespace. Each type is described by an EntityType.Builder that is wrapped in a
 * supplier, so the type is built only when the deferred register creates its entries. An older
 * event-based path scans public fields by reflection and names each entry after its field.
 * getAllEntityTypes reads the RegistryObject fields back into a cached list. The nested builder
 * collects a factory, category, tracking range and size, and turns them into an EntityType only
 * inside its registration supplier.
 */
package com.evravan.nmcgear.init;

import com.evravan.nmcgear.client.model.entities.projectile.BombArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.FireArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.MegaBombArrowEntity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * Cache for getAllEntityTypes; null means the list has not been built yet.
     */
    private static List<EntityType<?>> MOD_ENTITY_TYPES;
    /**
     * Must stay declared above the RegistryObject fields: static fields initialize in text order,
     * and register reads ENTITY_TYPES while those fields are being set.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "nmcgear");
    /**
     * The key is built as "nmcgear:bomb_arrow" and split again inside register. Each of the four
     * entries uses MobCategory.MISC, passes 0.5f, 0.5f to m_20699_ and turns on velocity updates.
     */
    public static final RegistryObject<EntityType<BombArrowEntity>> BOMB_ARROW = register(new ResourceLocation("nmcgear", "bomb_arrow").toString(), EntityType.Builder.<BombArrowEntity>m_20704_(BombArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).setShouldReceiveVelocityUpdates(true));
    public static final RegistryObject<EntityType<MegaBombArrowEntity>> MEGA_BOMB_ARROW = register(new ResourceLocation("nmcgear", "mega_bomb_arrow").toString(), EntityType.Builder.<MegaBombArrowEntity>m_20704_(MegaBombArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).setShouldReceiveVelocityUpdates(true));
    public static final RegistryObject<EntityType<FireArrowEntity>> FIRE_ARROW = register(new ResourceLocation("nmcgear", "fire_arrow").toString(), EntityType.Builder.<FireArrowEntity>m_20704_(FireArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).setShouldReceiveVelocityUpdates(true));
    public static final RegistryObject<EntityType<IceArrowEntity>> ICE_ARROW = register(new ResourceLocation("nmcgear", "ice_arrow").toString(), EntityType.Builder.<IceArrowEntity>m_20704_(IceArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).setShouldReceiveVelocityUpdates(true));

    // Registers under the path of the key; the full key is used as the builder's id
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String key, EntityType.Builder<T> builder) {
        // The builder is captured by the lambda, so m_20712_ runs when the deferred register asks
        // for the entry, not when this class loads.
        return ENTITY_TYPES.register(new ResourceLocation(key).m_135815_(), () -> builder.m_20712_(key));
    }

    @Deprecated
    public static void register(final RegistryEvent.Register<EntityType<?>> e) {
        // Only public fields are scanned, and only those holding an EntityType are registered; the
        // register and its RegistryObject holders are left to the deferred register.
        for (Field field : ModEntityTypes.class.getFields()) {
            try {
                // Other and null fields are skipped, and each entry is named after its field name in
                // lowercase, using the root locale.
                if (field.get(null) instanceof EntityType)
                    register((EntityType<?>) field.get(null), field.getName().toLowerCase(Locale.ROOT), e.getRegistry());
            } catch (IllegalAccessException illegalAccessException) {
                // A field that cannot be read is only reported, and the loop goes on with the next
                // field.
                illegalAccessException.printStackTrace();
            }
        }
    }

    /**
     * Sets the registry name on the object itself before handing it to the registry, and returns
     * the same object so calls can be chained.
     */
    public static <T extends IForgeRegistryEntry<T>> T register(final T obj, final ResourceLocation name, IForgeRegistry<T> registry) {
        registry.register(obj.setRegistryName(name));
        return obj;
    }

    /**
     * Puts the name in the mod namespace, so "ice_arrow" becomes nmcgear:ice_arrow.
     */
    public static <T extends IForgeRegistryEntry<T>> T register(final T obj, final String name, IForgeRegistry<T> registry) {
        return register(obj, new ResourceLocation("nmcgear", name), registry);
    }

    @Deprecated
    public static List<EntityType<?>> getAllEntityTypes() {
        // Built once and then reused. Call this only after registration has run, because each
        // field's get() reads the registered value.
        if (MOD_ENTITY_TYPES == null)
            MOD_ENTITY_TYPES = Arrays.stream(ModEntityTypes.class.getFields()).filter(field -> field.getType() == RegistryObject.class).map(field -> {
                try {
                    // Each RegistryObject field gives the entity type it holds.
                    return (EntityType<?>) ((RegistryObject<?>) field.get(null)).get();
                } catch (IllegalAccessException e) {
                    // The checked exception is rethrown unchecked because the mapping lambda
                    // cannot throw it.
                    throw new RuntimeException(e);
                }
            }).collect(Collectors.toList());
        return MOD_ENTITY_TYPES;
    }

    /**
     * Stores settings and defers building the EntityType until the register calls the supplier
     * made in build.
     */
    static class DeferredEntityTypeBuilder<T extends Entity> {

        private final EntityType.EntityFactory<T> factory;
        private final MobCategory classification;
        /**
         * Default passed to m_20702_ when trackingRange is never called.
         */
        private int trackingRange = 5;
        /**
         * Default dimensions of 0.6 by 1.8 from m_20395_, kept until size is called.
         */
        private EntityDimensions size = EntityDimensions.m_20395_(0.6F, 1.8F);

        private DeferredEntityTypeBuilder(EntityType.EntityFactory<T> factoryIn, MobCategory classificationIn) {
            factory = factoryIn;
            classification = classificationIn;
        }

        public static <T extends Entity> DeferredEntityTypeBuilder<T> create(EntityType.EntityFactory<T> factoryIn, MobCategory classificationIn) {
            return new DeferredEntityTypeBuilder<>(factoryIn, classificationIn);
        }

        public static <T extends Entity> DeferredEntityTypeBuilder<T> create(MobCategory classificationIn) {
            // The factory returns null for every call, so this form gives no entity instances.
            return new DeferredEntityTypeBuilder<>((type, world) -> null, classificationIn);
        }

        public DeferredEntityTypeBuilder<T> size(float width, float height) {
            // The two-argument form always takes the m_20395_ branch.
            return size(width, height, true);
        }

        public DeferredEntityTypeBuilder<T> size(float width, float height, boolean flexible) {
            // flexible true builds with m_20395_; false builds with m_20398_.
            if (flexible) {
                size = EntityDimensions.m_20395_(width, height);
            } else {
                size = EntityDimensions.m_20398_(width, height);
            }
            return this;
        }

        public DeferredEntityTypeBuilder<T> trackingRange(int range) {
            trackingRange = range;
            return this;
        }

        public RegistryObject<EntityType<T>> build(String name) {
            // The supplier reads trackingRange and size when it runs. Setter calls made after
            // build but before registration therefore still take effect.
            return ENTITY_TYPES.register(new ResourceLocation(name).m_135815_(), () -> {
                EntityType.Builder<T> builder = EntityType.Builder.m_20704_(factory, classification);
                builder.m_20702_(trackingRange);
                // Only the two float fields of size are passed on to m_20699_.
                builder.m_20699_(size.f_20377_, size.f_20378_);
                return builder.m_20712_(name);
            });
        }
    }
}
