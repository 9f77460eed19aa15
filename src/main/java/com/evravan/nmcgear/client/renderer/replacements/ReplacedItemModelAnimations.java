/*
 * Supplies GeckoLib with an animatable for a replaced item model and holds the item supplier for
 * callers. It registers one controller, named "null" with a zero transition, whose predicate
 * always returns STOP, so no animation plays unless a subclass overrides predicate. Each instance
 * owns its own factory.
 */
package com.evravan.nmcgear.client.renderer.replacements;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ReplacedItemModelAnimations implements IAnimatable {

    AnimationFactory factory = GeckoLibUtil.createFactory(this);
    public final Supplier<Item> itemSupplier;

    public ReplacedItemModelAnimations(Supplier<Item> itemSupplier) {
        this.itemSupplier = itemSupplier;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "null", 0, this::predicate));
    }

    protected <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
