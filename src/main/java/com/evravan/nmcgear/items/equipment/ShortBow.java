/*
 * BowBase subclass with no overrides, so BowBase supplies all behavior.
 */
package com.evravan.nmcgear.items.equipment;

import net.minecraft.world.item.Item;

public class ShortBow extends BowBase {
    public ShortBow(Item.Properties propertiesIn) {
        super(propertiesIn);
    }
}
