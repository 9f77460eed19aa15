// Stand-in for GeckoLib 3 (stubs/): what a controller's predicate is asked about (its predicates here read nothing).
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

public class AnimationEvent<T> {
    /**
     * Stores no argument, unlike GeckoLib, which keeps them for its getters.
     */
    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
    }
}
