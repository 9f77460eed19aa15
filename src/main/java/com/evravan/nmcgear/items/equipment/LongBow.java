/*
 * BowBase variant whose two hooks return fixed values: 4.0 extra damage and a 4.5 arrow velocity
 * multiplier.
 */
package com.evravan.nmcgear.items.equipment;

import net.minecraft.world.item.Item;

public class LongBow extends BowBase {
    public LongBow(Item.Properties propertiesIn) {
        super(propertiesIn);
    }

    @Override
    protected float getExtraDamage() {
        return 4.0f;
    }

    @Override
    protected float getArrowVelocityMultiplier() {
        return 4.5f;
    }
}
