// Stand-in for GeckoLib 3 (stubs/): draws an animatable projectile with its GeckoLib model.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoProjectilesRenderer<T extends Entity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    public GeoProjectilesRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    /**
     * Draws with the pose unchanged and ignores yaw, unlike GeckoLib, which first turns the pose
     * by the projectile's interpolated yaw and pitch.
     */
    @Override public void m_7392_(T entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light) {
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(entity));
        modelProvider.setCustomAnimations(entity, getInstanceId(entity), new AnimationEvent<>(entity, 0, 0, partialTicks, false, Collections.emptyList()));
        render(model, entity, partialTicks, getRenderType(entity, partialTicks, stack, buffers, null, light, getTextureLocation(entity)), stack, buffers, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    @Override public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }

    @Override public ResourceLocation getTextureLocation(T instance) { return modelProvider.getTextureLocation(instance); }

    @Override public ResourceLocation m_5478_(T entity) { return getTextureLocation(entity); }
}
