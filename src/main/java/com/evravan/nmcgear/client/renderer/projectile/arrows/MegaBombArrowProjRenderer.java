/*
 * Renders the mega bomb arrow entity through GeckoLib's projectile renderer, which draws the
 * geometry supplied by a new MegaBombArrowProjModel.
 */
package com.evravan.nmcgear.client.renderer.projectile.arrows;

import com.evravan.nmcgear.client.model.entities.projectile.MegaBombArrowEntity;
import com.evravan.nmcgear.client.model.item.arrows.projentity.MegaBombArrowProjModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class MegaBombArrowProjRenderer extends GeoProjectilesRenderer<MegaBombArrowEntity> {

    /**
     * Each renderer instance creates its own model object.
     */
    public MegaBombArrowProjRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MegaBombArrowProjModel());
    }
}
