// Stand-in for GeckoLib 3 (stubs/): a named controller whose predicate decides, each frame, whether it plays.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;

    /**
     * Transition length is ignored here; GeckoLib blends animations over it.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() { return name; }

    /** Asks the predicate; no animation is played back by the stand-in. */
    public PlayState process(AnimationEvent<T> event) { return predicate.test(event); }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
