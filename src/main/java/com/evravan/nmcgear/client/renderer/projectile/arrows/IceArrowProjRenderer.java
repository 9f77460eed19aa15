/*
 * Renders the ice arrow entity through GeckoLib's projectile renderer, which draws the geometry
 * supplied by a new IceArrowProjModel.
 */
package com.evravan.nmcgear.client.renderer.projectile.arrows;

import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;
import com.evravan.nmcgear.client.model.item.arrows.projentity.IceArrowProjModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class IceArrowProjRenderer extends GeoProjectilesRenderer<IceArrowEntity> {

    /**
     * Each renderer instance creates its own model object.
     */
    public IceArrowProjRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new IceArrowProjModel());
    }
}
