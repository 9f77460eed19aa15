// Stand-in for GeckoLib 3 (stubs/): draws armour with a GeckoLib model fitted to the wearer's bones; renderers are
// registered per armour item class.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
    private static final Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> CONSTRUCTORS = new HashMap<>();
    private final AnimatedGeoModel<T> modelProvider;
    protected T currentArmorItem;
    protected LivingEntity entityLiving;
    protected ItemStack itemStack;
    protected EquipmentSlot armorSlot;
    public String headBone = "armorHead";
    public String bodyBone = "armorBody";
    public String rightArmBone = "armorRightArm";
    public String leftArmBone = "armorLeftArm";
    public String rightLegBone = "armorRightLeg";
    public String leftLegBone = "armorLeftLeg";
    public String rightBootBone = "armorRightBoot";
    public String leftBootBone = "armorLeftBoot";

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> instance) { CONSTRUCTORS.put(itemClass, instance); }

    public static Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> getRegistered() { return Collections.unmodifiableMap(CONSTRUCTORS); }

    /** The renderer for an armour item class, or for its nearest registered superclass. */
    public static GeoArmorRenderer getRenderer(Class<? extends ArmorItem> itemClass) {
        for (Class<?> c = itemClass; c != null; c = c.getSuperclass()) {
            if (CONSTRUCTORS.containsKey(c)) return CONSTRUCTORS.get(c).get();
        }
        throw new IllegalArgumentException("Renderer for " + itemClass + " not found");
    }

    @SuppressWarnings("unchecked")
    public GeoArmorRenderer<T> setCurrentItem(LivingEntity entity, ItemStack stack, EquipmentSlot slot) {
        this.entityLiving = entity;
        this.itemStack = stack;
        this.armorSlot = slot;
        this.currentArmorItem = (T) stack.m_41720_();
        return this;
    }

    /** Fits the model's bones to the wearer (each named bone must exist) and draws it. */
    public void render(PoseStack stack, MultiBufferSource buffers, int light) {
        // Only checks that each named bone exists. GeckoLib's renderer also moves these bones to
        // match the wearer's humanoid pose and hides the bones that don't belong to the armour
        // slot. Here the whole model is recorded unposed, whatever the slot.
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(currentArmorItem));
        for (String bone : List.of(headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone)) {
            if (!model.hasBone(bone)) throw new IllegalStateException("Could not find an armor bone " + bone + " in " + model.location());
        }
        modelProvider.setCustomAnimations(currentArmorItem, getInstanceId(currentArmorItem), new AnimationEvent<>(currentArmorItem, 0, 0, 0, false, List.of(itemStack, entityLiving, armorSlot)));
        render(model, currentArmorItem, 0, getRenderType(currentArmorItem, 0, stack, buffers, null, light, getTextureLocation(currentArmorItem)), stack, buffers, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    @Override public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }

    @Override public ResourceLocation getTextureLocation(T instance) { return modelProvider.getTextureLocation(instance); }
}
