/*
 * A sword with the stock SwordItem behaviour. Its only addition is a client render hook. The id
 * and supplier given at construction build a ReplacedGeoItemRenderer, whose model sits at
 * "nmcgear" plus id and whose animations come from the supplier.
 */
package com.evravan.nmcgear.items.tools;

import com.evravan.nmcgear.client.renderer.item.replacements.ReplacedGeoItemRenderer;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedGeoItemModel;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedItemModelAnimations;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.client.IItemRenderProperties;

public class SwordItemDelegate extends SwordItem {
    /**
     * Path of the model's resource location under the "nmcgear" namespace.
     */
    private final String id;
    /**
     * Passed to ReplacedItemModelAnimations each time the renderer is requested.
     */
    private final Supplier<Item> itemSupplier;

    public SwordItemDelegate(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties, String id, Supplier<Item> supplier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);

        this.id = id;
        itemSupplier = supplier;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // A new renderer, model and animation object is made on every call, not cached.
                return new ReplacedGeoItemRenderer<>(
                        new ReplacedGeoItemModel(new ResourceLocation("nmcgear", id)),
                        new ReplacedItemModelAnimations(itemSupplier));
            }
        });
    }
}
