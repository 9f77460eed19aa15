/*
 * GeckoLib model binding for HolyArmorItem that ignores the item passed in and builds a fresh
 * ResourceLocation under the mod namespace on every call; its animation path is the same one the
 * replaced diamond and iron models return.
 */
package com.evravan.nmcgear.client.model.armor;

import static com.evravan.nmcgear.NMCGear.MOD_ID;

import com.evravan.nmcgear.items.armor.HolyArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HolyArmorModel extends AnimatedGeoModel<HolyArmorItem> {
    @Override
    public ResourceLocation getModelLocation(HolyArmorItem object) {
        return new ResourceLocation(MOD_ID, "geo/armor/holy_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(HolyArmorItem object) {
        return new ResourceLocation(MOD_ID, "textures/models/armor/holy_armor.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(HolyArmorItem animatable) {
        return new ResourceLocation(MOD_ID,"animations/animation.empty.json");
    }
}
