/*
 * Renders GeckoLib-animated bows and crossbows as items. When the client player's m_21205_ stack
 * is this exact stack, it first draws the ammo being drawn or already loaded, and then always
 * hands off to GeoItemItemRenderer to draw the weapon. render reads the PULL, PULLING and CHARGED
 * getters to decide whether to draw ammo and where to place it. getTextureLocation reads the same
 * getters to pick one of four texture stages. It depends on currentItemStack, which the parent
 * render sets before it asks for the texture.
 */
package com.evravan.nmcgear.client.renderer.item;

import com.evravan.nmcgear.client.model.item.GeoItemModel;
import com.evravan.nmcgear.items.GeoArrowItem;
import com.evravan.nmcgear.items.equipment.BowBase;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoBowRenderer<T extends ProjectileWeaponItem & IAnimatable> extends GeoItemItemRenderer<T> {
    /**
     * Icon predicates from {@link net.minecraft.client.renderer.item.ItemProperties}
     */
    public static final ResourceLocation PULL = new ResourceLocation("pull");
    public static final ResourceLocation PULLING = new ResourceLocation("pulling");
    public static final ResourceLocation CHARGED = new ResourceLocation("charged");

    /**
     * Falls back to the shared GeoItemModel when no model is supplied.
     */
    public GeoBowRenderer() {
        super(new GeoItemModel());
    }

    public GeoBowRenderer(AnimatedGeoModel<T> modelProvider) {
        super(modelProvider);
    }

    @Override
    public void render(T animatable, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, ItemStack itemStack) {
        Player player = Minecraft.m_91087_().f_91074_;
        // The == test compares object identity, so only the player's own stack instance gets ammo
        // drawn; an equal but separate stack skips straight to the weapon render.
        if (player != null && player.m_21205_() == itemStack) {
            // Paired with the m_85849_ call at the end of this block, so every ammo transform
            // below sits between the two calls before super.render runs.
            stack.m_85836_();
            ItemPropertyFunction pullGetter = ItemProperties.m_117829_(itemStack.m_41720_(), PULL);
            ItemPropertyFunction pullingGetter = ItemProperties.m_117829_(itemStack.m_41720_(), PULLING);
            ItemPropertyFunction chargedGetter = ItemProperties.m_117829_(itemStack.m_41720_(), CHARGED);
            // Both getters must exist; an item without pull predicates never draws drawn ammo.
            if (pullingGetter != null && pullGetter != null) {
                // Counts as pulling only when the getter returns exactly 1.0F.
                boolean pulling = pullingGetter.m_141951_(itemStack, (ClientLevel) player.f_19853_, player, 1) == 1.0F;
                ItemStack ammo = player.m_6298_(itemStack);
                if (pulling) {
                    float pull = pullGetter.m_141951_(itemStack, (ClientLevel) player.f_19853_, player, 1);

                    // A weapon that is neither BowBase nor CrossbowItem gets no transforms here,
                    // but its ammo is still drawn below.
                    if (itemStack.m_41720_() instanceof BowBase) {
                        stack.m_85845_(Vector3f.f_122224_.m_122240_(90));
                        if (ammo.m_41720_() instanceof GeoArrowItem) {
                            stack.m_85841_(1, 1, 1.6f);
                            // Math.min caps pull at 1, so the third m_85837_ argument runs from
                            // -0.5 to -0.2; pull 0.5 gives -0.5 + 0.15 = -0.35.
                            stack.m_85837_(0.35F, 0.5, -0.5F + 0.3F * Math.min(pull, 1.0F));
                            stack.m_85845_(Vector3f.f_122222_.m_122240_(70));
                        } else {
                            // Non-GeoArrowItem ammo uses a 0.5 factor, so the third argument goes
                            // from -0.5 up to 0.0 at full pull.
                            stack.m_85837_(0.35F, 0.39F, -0.5F + 0.5F * Math.min(pull, 1.0F));
                            stack.m_85845_(Vector3f.f_122222_.m_122240_(105));
                        }
                    } else if (itemStack.m_41720_() instanceof CrossbowItem) {
                        stack.m_85845_(Vector3f.f_122224_.m_122240_(6.5f));
                        if (ammo.m_41720_() instanceof GeoArrowItem) {
                            stack.m_85841_(1, 1, 1);
                            // Crossbow GeoArrowItem ammo: 0.2 + 0.3 * min(pull, 1) gives 0.35 at
                            // pull 0.5 and 0.5 at full pull.
                            stack.m_85837_(0.41F, 0.91F, 0.2F + 0.3F * Math.min(pull, 1.0F));
                            stack.m_85845_(Vector3f.f_122222_.m_122240_(70));
                        } else {
                            // At full pull this reaches 0.2 + 0.5 = 0.7, the same third argument
                            // the charged branch uses for non-GeoArrowItem ammo.
                            stack.m_85837_( 0.50, 0.98F, 0.2F + 0.5F * Math.min(pull, 1.0F));
                            stack.m_85841_(0.8f, 0.8f, 0.8f);
                            stack.m_85845_(Vector3f.f_122222_.m_122240_(90));
                            stack.m_85845_(Vector3f.f_122227_.m_122240_(20));
                            stack.m_85845_(Vector3f.f_122225_.m_122240_(90));
                        }
                    }

                    // Draws the ammo stack with FIRST_PERSON_RIGHT_HAND transforms, using the
                    // caller's light and the f_118083_ overlay.
                    Minecraft.m_91087_().m_91291_().m_174269_(ammo, ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, packedLightIn, OverlayTexture.f_118083_, stack, bufferIn, 0);
                }
            }

            // Checked separately from pulling, so if both are true, these transforms add to the
            // ones already applied above.
            if (chargedGetter != null) {
                boolean charged = chargedGetter.m_141951_(itemStack, (ClientLevel) player.f_19853_, player, 1) == 1.0F;
                // Takes the first entry of CrossbowItem.m_40941_ for this stack, or
                // ItemStack.f_41583_ when that list is empty.
                ItemStack ammo = CrossbowItem.m_40941_(itemStack).isEmpty() ? ItemStack.f_41583_ : CrossbowItem.m_40941_(itemStack).get(0);

                if (charged) {
                    if (ammo.m_41720_() instanceof GeoArrowItem) {
                        // The third argument 0.5 matches the full-pull value used for GeoArrowItem
                        // ammo in the crossbow pulling branch.
                        stack.m_85837_(0.365F, 0.91F, 0.5);
                        stack.m_85845_(Vector3f.f_122224_.m_122240_(6.5f));
                        stack.m_85845_(Vector3f.f_122222_.m_122240_(70));
                    } else {
                        stack.m_85837_( 0.50, 0.98F, 0.7f);
                        stack.m_85841_(0.8f, 0.8f, 0.8f);
                        stack.m_85845_(Vector3f.f_122222_.m_122240_(90));
                        stack.m_85845_(Vector3f.f_122227_.m_122240_(20));
                        stack.m_85845_(Vector3f.f_122225_.m_122240_(90));
                    }

                    Minecraft.m_91087_().m_91291_().m_174269_(ammo, ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, packedLightIn, OverlayTexture.f_118083_, stack, bufferIn, 0);
                }
            }
            stack.m_85849_();
        }
        // Runs for every stack and holder, whether or not any ammo was drawn.
        super.render(animatable, stack, bufferIn, packedLightIn, itemStack);
    }

    @Override
    public ResourceLocation getTextureLocation(T instance) {
        ItemPropertyFunction pullGetter = ItemProperties.m_117829_(instance, PULL);
        ItemPropertyFunction pullingGetter = ItemProperties.m_117829_(instance, PULLING);
        ItemPropertyFunction chargedGetter = ItemProperties.m_117829_(instance, CHARGED);

        // Stage 1 is the default, for idle weapons and for any holder that fails the checks below.
        int pullVal = 1;
        // A crossbow-style item for which CrossbowItem.m_40932_ holds jumps straight to stage 4.
        if (chargedGetter != null && CrossbowItem.m_40932_(this.currentItemStack)) {
            pullVal = 4;
        } else {
            Entity entity = this.currentItemStack.m_41609_();
            // Needs a living holder in a ClientLevel, a pulling value above 0 and a pull getter;
            // if any of these fails, the stage stays at 1.
            if (entity instanceof LivingEntity && entity.f_19853_ instanceof ClientLevel && pullingGetter != null && pullingGetter.m_141951_(this.currentItemStack, (ClientLevel) entity.f_19853_, (LivingEntity) entity, 1) > 0.0F && pullGetter != null) {
                float tempPull = pullGetter.m_141951_(this.currentItemStack, (ClientLevel) entity.f_19853_, (LivingEntity) entity, 1);
                // Thresholds map pull to a stage: 0.95 gives 4, 0.75 gives 3, 0.5 gives 2, and 0.3
                // stays 1.
                if (tempPull >= 0.9F) {
                    pullVal = 4;
                } else if (tempPull >= 0.7F) {
                    pullVal = 3;
                } else if (tempPull >= 0.4F) {
                    pullVal = 2;
                }
            }
        }

        ResourceLocation bowTexture = this.modelProvider.getTextureLocation(instance);
        // Every stage, including 1, is turned into a suffixed path, e.g. bow.png becomes
        // bow_pull_3.png; a path without ".png" comes back unchanged.
        return new ResourceLocation(bowTexture.m_135827_(), bowTexture.m_135815_().replace(".png", "_pull_" + pullVal + ".png"));
    }
}
