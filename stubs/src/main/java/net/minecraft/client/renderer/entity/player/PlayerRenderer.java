// Stand-in for Minecraft 1.18.2 (stubs/): draws players.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Ignores slim and adds no layers, unlike Minecraft's renderer.
     */
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) { super(context, new PlayerModel<>(), 0.5F); }

    @Override public ResourceLocation m_5478_(AbstractClientPlayer entity) { return new ResourceLocation("textures/entity/steve.png"); }
}
