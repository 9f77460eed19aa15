/*
 * Armor item that extends GeckoLib's GeoArmorItem. Because the two classes share a simple name,
 * the superclass has to be written out in full. It adds a per-instance animation factory and one
 * controller, named "null", whose predicate always returns STOP.
 */
package com.evravan.nmcgear.items;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class GeoArmorItem extends software.bernie.geckolib3.item.GeoArmorItem implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    public GeoArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties builder) {
        super(material, slot, builder);
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "null", 0, this::predicate));
    }

    /**
     * Private, unlike the protected predicates in BattleAxeItem and ModShieldItem, so subclasses
     * cannot replace it.
     */
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.STOP;
    }
}
