/*
 * Draws diamond armour through GeckoLib, building the renderer on ReplacedDiamondArmorModel and
 * mapping each armour part to a named bone of that model.
 */
package com.evravan.nmcgear.client.renderer.armor;

import com.evravan.nmcgear.client.model.armor.ReplacedDiamondArmorModel;
import com.evravan.nmcgear.items.armor.ReplacedDiamondArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * Renders the replaced diamond armor with its animated model.
 */
public class ReplacedDiamondArmorRenderer extends GeoArmorRenderer<ReplacedDiamondArmorItem> {
    public ReplacedDiamondArmorRenderer() {
        super(new ReplacedDiamondArmorModel());

        // The renderer looks bones up by these strings, so each one must match a bone name in the
        // model's geo file exactly, case included.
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
