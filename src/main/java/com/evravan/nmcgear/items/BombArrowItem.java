/*
 * Arrow item in two variants chosen by the constructor flag. m_6394_ builds a MegaBombArrowEntity
 * with explosion radius 6, or a BombArrowEntity with radius 4. The client renderer picks the model
 * that matches. Both variants go into MAIN_TAB.
 */
package com.evravan.nmcgear.items;

import com.evravan.nmcgear.client.model.entities.projectile.BombArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.MegaBombArrowEntity;
import com.evravan.nmcgear.client.model.item.arrows.item.BombArrowModel;
import com.evravan.nmcgear.client.model.item.arrows.item.MegaBombArrowModel;
import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;

public class BombArrowItem extends GeoArrowItem {
    private final boolean mega;
    private ColorName color = ColorName.red;

    public BombArrowItem(Item.Properties builder, boolean big) {
        // The creative tab is added to the given properties before they reach ArrowItem.
        super(builder.m_41491_(ModItemGroup.MAIN_TAB));
        this.mega = big;
    }

    @Override
    public AbstractArrow m_6394_(Level worldIn, ItemStack stack, LivingEntity shooter) {
        // MegaBombArrowEntity is assignable to BombArrowEntity, so one variable and one
        // setExplosionRadius call cover both variants.
        BombArrowEntity arrow = this.mega ? new MegaBombArrowEntity(worldIn, shooter) : new BombArrowEntity(worldIn, shooter);
        arrow.setExplosionRadius(this.mega ? 6 : 4);
        return arrow;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // mega is read from the enclosing item each time a renderer is requested.
                return mega ? new GeoItemItemRenderer<>(new MegaBombArrowModel()) : new GeoItemItemRenderer<>(new BombArrowModel());
            }
        });
    }
}
