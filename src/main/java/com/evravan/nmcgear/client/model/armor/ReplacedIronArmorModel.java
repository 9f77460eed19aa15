/*
 * Gives GeckoLib the resource paths for ReplacedIronArmorItem, with each ResourceLocation built
 * once in a final field and reused across calls regardless of the item argument.
 */
package com.evravan.nmcgear.client.model.armor;

import static com.evravan.nmcgear.NMCGear.MOD_ID;

import com.evravan.nmcgear.items.armor.ReplacedIronArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ReplacedIronArmorModel extends AnimatedGeoModel<ReplacedIronArmorItem> {

    private final ResourceLocation MODEL = new ResourceLocation(MOD_ID,"geo/armor/iron_armor.geo.json");
    private final ResourceLocation TEXTURE = new ResourceLocation(MOD_ID,"textures/models/armor/iron_armor.png");
    /**
     * Shared with the holy and diamond models; a different animation for iron armor needs its own
     * path here.
     */
    private final ResourceLocation ANIMATION = new ResourceLocation(MOD_ID,"animations/animation.empty.json");

    @Override
    public ResourceLocation getModelLocation(ReplacedIronArmorItem object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(ReplacedIronArmorItem object) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ReplacedIronArmorItem animatable) {
        return ANIMATION;
    }
}
