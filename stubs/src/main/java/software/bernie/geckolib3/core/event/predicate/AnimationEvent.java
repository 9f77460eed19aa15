// Stand-in for GeckoLib 3 (stubs/): what a controller's predicate is asked about.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

public class AnimationEvent<T> {
    private final T animatable;
    private final float partialTick;
    private final List<Object> extraData;

    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
        this.animatable = animatable;
        this.partialTick = partialTick;
        this.extraData = extraData;
    }

    public T getAnimatable() { return animatable; }

    public float getPartialTick() { return partialTick; }

    public List<Object> getExtraData() { return extraData; }
}
