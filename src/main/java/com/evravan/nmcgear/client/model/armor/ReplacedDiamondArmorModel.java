/*
 * Supplies GeckoLib with the geometry, texture and animation paths for ReplacedDiamondArmorItem,
 * creating each ResourceLocation once per model instance and returning that same object whatever
 * item is passed.
 */
package com.evravan.nmcgear.client.model.armor;

import static com.evravan.nmcgear.NMCGear.MOD_ID;

import com.evravan.nmcgear.items.armor.ReplacedDiamondArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ReplacedDiamondArmorModel extends AnimatedGeoModel<ReplacedDiamondArmorItem> {
    private final ResourceLocation MODEL = new ResourceLocation(MOD_ID,"geo/armor/diamond_armor.geo.json");
    private final ResourceLocation TEXTURE = new ResourceLocation(MOD_ID,"textures/models/armor/diamond_armor.png");
    /**
     * Same animation file as the holy and iron armor models, so editing that file changes all
     * three.
     */
    private final ResourceLocation ANIMATION = new ResourceLocation(MOD_ID,"animations/animation.empty.json");

    @Override
    public ResourceLocation getModelLocation(ReplacedDiamondArmorItem object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(ReplacedDiamondArmorItem object) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ReplacedDiamondArmorItem animatable) {
        return ANIMATION;
    }
}
