/*
 * Shield item hooked into GeckoLib. It has a per-instance factory and one controller, named "null"
 * with 0 transition ticks, whose predicate always returns STOP. On the client it draws with a
 * GeoItemItemRenderer made by the no-argument constructor.
 */
package com.evravan.nmcgear.items;

import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ModShieldItem extends ShieldItem implements IAnimatable {
    AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public ModShieldItem(Properties builder) {
        super(builder);
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "null", 0, this::predicate));
    }

    /**
     * Protected, so a subclass can replace this predicate and let the controller play.
     */
    protected <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event)
    {
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // A new renderer is made on each call, with no model passed in.
                return new GeoItemItemRenderer<>();
            }
        });
    }
}
