/*
 * Attaches a FrozenLayer to each LivingEntityRenderer as it is constructed, so every living entity
 * renderer also draws that layer with itself as the layer's parent.
 */
package com.evravan.nmcgear.mixin;

import com.evravan.nmcgear.client.renderer.projectile.layers.FrozenLayer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingRendererMixin<T extends LivingEntity, M extends EntityModel<T>>
        extends EntityRenderer<T> {
    protected LivingRendererMixin(final EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Shadow of the target class's own method, so this mixin can pass a RenderLayer to it.
     */
    @Shadow
    public abstract boolean m_115326_(final RenderLayer<T, M> layer);

    /**
     * Injected at the return of the constructor, after the renderer's own setup has finished, so
     * the layer is added to a fully built renderer.
     */
    @Inject(method = "<init>", at = @At(value = "RETURN"))
    private void addFrozenLayer(EntityRendererProvider.Context pContext, EntityModel pModel, float pShadowRadius,
            CallbackInfo ci) {
        // The cast through Object is needed because the compiler sees this only as the mixin
        // class. At run time the code is part of LivingEntityRenderer, so the cast succeeds.
        this.m_115326_(new FrozenLayer<>((RenderLayerParent) (LivingEntityRenderer) (Object) this));
    }
}
