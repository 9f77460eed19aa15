/*
 * Arrow item whose m_6394_ returns a FireArrowEntity for the given shooter, drawn on the client
 * with FireArrowModel. Both constructors put the item in MAIN_TAB.
 */
package com.evravan.nmcgear.items;

import com.evravan.nmcgear.client.model.entities.projectile.FireArrowEntity;
import com.evravan.nmcgear.client.model.item.arrows.item.FireArrowModel;
import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;

public class FireArrowItem extends GeoArrowItem
{
    /**
     * Starts from fresh Properties, so only the tab is set.
     */
    public FireArrowItem()
    {
        super(new Properties().m_41491_(ModItemGroup.MAIN_TAB));
    }

    public FireArrowItem(Properties builder)
    {
        // Adds MAIN_TAB to the caller's builder before passing it to GeoArrowItem.
        super(builder.m_41491_(ModItemGroup.MAIN_TAB));
    }

    @Override
    public AbstractArrow m_6394_(Level worldIn, ItemStack stack, LivingEntity shooter)
    {
        // Unlike the bomb arrows, no extra settings are applied to the entity.
        return new FireArrowEntity(worldIn, shooter);
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                return new GeoItemItemRenderer<>(new FireArrowModel());
            }
        });
    }
}
