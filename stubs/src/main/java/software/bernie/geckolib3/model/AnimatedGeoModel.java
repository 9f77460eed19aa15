// Stand-in for GeckoLib 3 (stubs/): a model provider: where the model, texture and animation file of an animatable
// are; it loads them and asks the animatable's controllers each frame.
package software.bernie.geckolib3.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.resource.GeckoLibCache;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public GeoModel getModel(ResourceLocation location) { return GeckoLibCache.getInstance().getModel(location); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setCustomAnimations(T animatable, int uniqueID, AnimationEvent event) {
        ResourceLocation animationFile = getAnimationFileLocation(animatable);
        if (animationFile != null) GeckoLibCache.getInstance().getAnimation(animationFile);
        for (AnimationController controller : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            controller.process(event);
        }
    }
}
