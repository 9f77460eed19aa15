/*
 * Renders the bomb arrow entity through GeckoLib's projectile renderer, which draws the geometry
 * supplied by a new BombArrowProjModel.
 */
package com.evravan.nmcgear.client.renderer.projectile.arrows;

import com.evravan.nmcgear.client.model.entities.projectile.BombArrowEntity;
import com.evravan.nmcgear.client.model.item.arrows.projentity.BombArrowProjModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class BombArrowProjRenderer extends GeoProjectilesRenderer<BombArrowEntity> {

    /**
     * Each renderer instance creates its own model object.
     */
    public BombArrowProjRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BombArrowProjModel());
    }
}
