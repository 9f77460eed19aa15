/*
 * Draws a GeckoLib-animated item from its ItemStack. render records the stack in currentItemStack,
 * fetches the model, passes a custom-animation event to the model provider, then hands the model,
 * render type and tint to the parent's model render. The render type comes from renderTypeGetter,
 * a per-renderer function of the texture location, so it follows whatever texture a subclass
 * returns.
 */
package com.evravan.nmcgear.client.renderer.item;

import com.evravan.nmcgear.client.model.item.GeoItemModel;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;
import java.util.Collections;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class GeoItemItemRenderer<T extends Item & IAnimatable> extends GeoItemRenderer<T> {
    /**
     * Maps a texture location to the render type used during rendering.
     */
    Function<ResourceLocation, RenderType> renderTypeGetter;

    /**
     * Uses GeoItemModel along with the default render-type getter.
     */
    public GeoItemItemRenderer() {
        this(new GeoItemModel());
    }

    public GeoItemItemRenderer(AnimatedGeoModel<T> modelProvider) {
        super(modelProvider);
        // Without a supplied getter, the render type is the translucent entity one.
        this.renderTypeGetter = RenderType::m_110473_;
    }

    /**
     * The supplied getter is stored as is; a null one throws in getRenderType.
     */
    public GeoItemItemRenderer(AnimatedGeoModel<T> modelProvider, Function<ResourceLocation, RenderType> renderTypeGetter) {
        super(modelProvider);
        this.renderTypeGetter = renderTypeGetter;
    }

    @Override
    public RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return this.renderTypeGetter.apply(textureLocation);
    }

    public void render(T animatable, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, ItemStack itemStack) {
        // Must happen first, because subclasses such as GeoBowRenderer read currentItemStack
        // inside getTextureLocation.
        this.currentItemStack = itemStack;
        Minecraft mc = Minecraft.m_91087_();

        GeoModel model = this.modelProvider.getModel(this.modelProvider.getModelLocation(animatable));
        // The event carries the item stack as its single extra-data entry.
        AnimationEvent<T> itemEvent = new AnimationEvent<>(animatable, 0, 0, mc.m_91296_(), false, Collections.singletonList(itemStack));

        this.modelProvider.setCustomAnimations(animatable, this.getInstanceId(animatable), itemEvent);

        stack.m_85836_();
        // The two m_85837_ calls add up to (0.5, 0.51, 0.5).
        stack.m_85837_(0, 0.01f, 0);
        stack.m_85837_(0.5D, 0.5D, 0.5D);
        RenderSystem.m_157456_(0, this.getTextureLocation(animatable));

        // Each channel is 0–255 and is divided by 255 below, so 255 becomes 1.0 and 128 becomes
        // about 0.502.
        Color renderColor = new Color(this.getRenderColor(animatable, 0, stack, bufferIn, null, packedLightIn).getColor());
        RenderType renderType = this.getRenderType(animatable, 0, stack, bufferIn, null, packedLightIn, getTextureLocation(animatable));
        // The last argument comes from m_41790_ on the current stack.
        VertexConsumer vertexConsumer = ItemRenderer.m_115222_(bufferIn, renderType, true, currentItemStack.m_41790_());

        // Partial ticks are passed as 0, and null is passed for the extra buffer argument.
        render(model, animatable, 0, renderType, stack, null, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, renderColor.getRed() / 255f, renderColor.getGreen() / 255f, renderColor.getBlue() / 255f, renderColor.getAlpha() / 255f);

        stack.m_85849_();
    }
}
