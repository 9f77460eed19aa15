/*
 * Renders the fire arrow entity through GeckoLib's projectile renderer, which draws the geometry
 * supplied by a new FireArrowProjModel.
 */
package com.evravan.nmcgear.client.renderer.projectile.arrows;

import com.evravan.nmcgear.client.model.entities.projectile.FireArrowEntity;
import com.evravan.nmcgear.client.model.item.arrows.projentity.FireArrowProjModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class FireArrowProjRenderer extends GeoProjectilesRenderer<FireArrowEntity> {

    /**
     * Each renderer instance creates its own model object.
     */
    public FireArrowProjRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new FireArrowProjModel());
    }
}
