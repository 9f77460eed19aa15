/*
 * Draws iron armour through GeckoLib, building the renderer on ReplacedIronArmorModel and mapping
 * each armour part to a named bone of that model.
 */
package com.evravan.nmcgear.client.renderer.armor;

import com.evravan.nmcgear.client.model.armor.ReplacedIronArmorModel;
import com.evravan.nmcgear.items.armor.ReplacedIronArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * Renders the replaced iron armor with its animated model.
 */
public class ReplacedIronArmorRenderer extends GeoArmorRenderer<ReplacedIronArmorItem> {
    public ReplacedIronArmorRenderer() {
        super(new ReplacedIronArmorModel());

        // These are the same eight bone names the diamond renderer uses, and each must match a
        // bone in the iron model's geo file, case included.
        this.headBone = "Head";
        this.bodyBone = "Body";
        this.rightArmBone = "RightArm";
        this.leftArmBone = "LeftArm";
        this.rightLegBone = "RightLeg";
        this.leftLegBone = "LeftLeg";
        this.rightBootBone = "RightBoot";
        this.leftBootBone = "LeftBoot";
    }
}
