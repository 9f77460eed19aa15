/*
 * A plain item that exists to be drawn through GeckoLib. It registers no animation controllers.
 * Its client renderer builds a GeoItemModel from the animation id given to the constructor.
 */
package com.evravan.nmcgear.items;

import com.evravan.nmcgear.client.model.item.GeoItemModel;
import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class DummyGeoItem extends Item implements IAnimatable
{
    /**
     * The animation file the model reads; the geometry and texture come from the registry name.
     */
    private final ResourceLocation animationID;
    /**
     * One factory per item instance, created along with the item.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public DummyGeoItem(Properties properties, ResourceLocation animationID)
    {
        super(properties);

        this.animationID = animationID;
    }

    @Override
    public void registerControllers(AnimationData data)
    {}

    @Override
    public AnimationFactory getFactory()
    {
        return this.factory;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // animationID comes from the enclosing item, and each call makes a new renderer
                // and model.
                return new GeoItemItemRenderer<>(new GeoItemModel(animationID));
            }
        });
    }
}
