/*
 * Client-side mod-bus setup that wires up model properties and renderers. During client setup it
 * attaches item property functions that model files can read: blocking for four shields, pull and
 * pulling for every bow, pull, pulling and charged for every crossbow, and type for one vanilla
 * item. The two renderer events bind each custom arrow entity type to its renderer and each
 * GeckoLib armor item class to its armor renderer.
 */
package com.evravan.nmcgear.events;

import com.evravan.nmcgear.client.renderer.armor.HolyArmorRenderer;
import com.evravan.nmcgear.client.renderer.armor.ReplacedDiamondArmorRenderer;
import com.evravan.nmcgear.client.renderer.armor.ReplacedIronArmorRenderer;
import com.evravan.nmcgear.client.renderer.projectile.arrows.BombArrowProjRenderer;
import com.evravan.nmcgear.client.renderer.projectile.arrows.FireArrowProjRenderer;
import com.evravan.nmcgear.client.renderer.projectile.arrows.IceArrowProjRenderer;
import com.evravan.nmcgear.client.renderer.projectile.arrows.MegaBombArrowProjRenderer;
import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;
import com.evravan.nmcgear.items.armor.HolyArmorItem;
import com.evravan.nmcgear.items.armor.ReplacedDiamondArmorItem;
import com.evravan.nmcgear.items.armor.ReplacedIronArmorItem;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEventHandler {
    public static final ResourceLocation ARCHANGLES_MIGHT_ARROW_RL = new ResourceLocation("nmcgear", "entity/bomb_arrow");

    private static final ResourceLocation[] INJECTED_MODELS = {
            ARCHANGLES_MIGHT_ARROW_RL
    };

    /**
     * Returns 1 only when the holder passes m_6117_ and m_21211_ returns this very stack object,
     * compared by identity and not by equals. A null holder gives 0.
     */
    private static final ItemPropertyFunction blockingPredicate = (stack, world, livingEntity, seed) -> {
        if (livingEntity == null) {
            return 0.0F;
        } else {
            return livingEntity.m_6117_() && livingEntity.m_21211_() == stack ? 1.0F : 0.0F;
        }
    };

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The registrations are queued through enqueueWork so that they run on the main thread and
        // not inside the parallel setup dispatch.
        event.enqueueWork(() -> {
            ResourceLocation blocking = new ResourceLocation("blocking");

            ItemProperties.register(GearItems.IRON_SHIELD.get(), blocking, blockingPredicate);
            ItemProperties.register(GearItems.DIAMOND_SHIELD.get(), blocking, blockingPredicate);
            ItemProperties.register(GearItems.DRAGON_SHIELD.get(), blocking, blockingPredicate);
            ItemProperties.register(GearItems.HOLY_SHIELD.get(), blocking, blockingPredicate);

            ResourceLocation pull = new ResourceLocation("pull");
            ResourceLocation pulling = new ResourceLocation("pulling");
            ResourceLocation charged = new ResourceLocation("charged");

            for (Item bow : GearItems.BOWS.get()) {
                ItemProperties.register(bow, pull, (ClampedItemPropertyFunction) (stack, world, living, seed) -> {
                    if (living == null) {
                        return 0.0F;
                    }
                    // Pull is the tick difference divided by 20, and it is non-zero only while
                    // m_21211_ returns this same stack. The clamped function type limits the
                    // result to 0..1, so a difference of 10 gives 0.5 and a difference of 30 gives
                    // 1.0.
                    return living.m_21211_() != stack ? 0.0F : (stack.m_41779_() - living.m_21212_()) / 20.0F;
                });

                ItemProperties.register(bow, pulling, (ClampedItemPropertyFunction) (stack, world, living, seed) -> {
                    return living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F;
                });
            }

            for (Item crossbow : GearItems.CROSSBOWS.get()) {
                ItemProperties.register(crossbow, pull, (stack, world, living, seed) -> {
                    if (living == null) {
                        return 0.0F;
                    }
                    // Unlike the bow version, this function is not the clamped type. Once m_40932_
                    // holds, pull drops to 0. Otherwise a tick difference of 12 with an m_40939_
                    // value of 25 yields 0.48.
                    return CrossbowItem.m_40932_(stack) ? 0.0F : (float) (stack.m_41779_() - living.m_21212_()) / CrossbowItem.m_40939_(stack);
                });

                ItemProperties.register(crossbow, pulling, (stack, world, living, seed) -> {
                    // Pulling also requires the crossbow to fail m_40932_, so pulling and charged
                    // are never both 1 for the same stack.
                    return living != null && living.m_6117_() && living.m_21211_() == stack && !CrossbowItem.m_40932_(stack) ? 1.0F : 0.0F;
                });

                ItemProperties.register(crossbow, charged, (stack, world, living, seed) -> {
                    return living != null && CrossbowItem.m_40932_(stack) ? 1.0F : 0.0F;
                });
            }

            ItemProperties.register(Items.f_42573_, new ResourceLocation("type"), (stack, level, entity, seed) -> {
                CompoundTag data = stack.m_41783_();
                // A stack with no tag reads 0; otherwise the value stored under the key type is
                // returned.
                return data == null ? 0 : data.m_128451_("type");
            });
        });
    }

    @SubscribeEvent
    public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
        // Each arrow entity type is bound to a renderer constructor reference, which the event
        // calls later with its context.
        event.registerEntityRenderer(ModEntityTypes.BOMB_ARROW.get(), BombArrowProjRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.MEGA_BOMB_ARROW.get(), MegaBombArrowProjRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.FIRE_ARROW.get(), FireArrowProjRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.ICE_ARROW.get(), IceArrowProjRenderer::new);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
        // Armor renderers are keyed by item class, not by individual item.
        GeoArmorRenderer.registerArmorRenderer(HolyArmorItem.class, HolyArmorRenderer::new);
        GeoArmorRenderer.registerArmorRenderer(ReplacedIronArmorItem.class, ReplacedIronArmorRenderer::new);
        GeoArmorRenderer.registerArmorRenderer(ReplacedDiamondArmorItem.class, ReplacedDiamondArmorRenderer::new);
    }
}
