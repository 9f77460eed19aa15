/*
 * Sets up a GeckoLib armor renderer for HolyArmorItem that uses a HolyArmorModel and gives each
 * armor slot the name of the bone to look up in that model, from Head through LeftBoot.
 */
package com.evravan.nmcgear.client.renderer.armor;

import com.evravan.nmcgear.client.model.armor.HolyArmorModel;
import com.evravan.nmcgear.items.armor.HolyArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class HolyArmorRenderer extends GeoArmorRenderer<HolyArmorItem> {
    public HolyArmorRenderer() {
        super(new HolyArmorModel());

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
