/*
 * Base for the Bomb, Fire and Ice arrow items. It joins ArrowItem with GeckoLib's IAnimatable
 * through a per-instance factory and registers no controllers.
 */
package com.evravan.nmcgear.items;

import net.minecraft.world.item.ArrowItem;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class GeoArrowItem extends ArrowItem implements IAnimatable
{
    public AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public GeoArrowItem(Properties builder)
    {
        super(builder);
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory()
    {
        return this.factory;
    }
}
