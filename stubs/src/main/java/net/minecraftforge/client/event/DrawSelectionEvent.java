// Stand-in for Forge 40 (stubs/): posted before the block highlight is drawn; canceling skips it.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class DrawSelectionEvent extends Event {
    private final LevelRenderer context;
    private final PoseStack poseStack;

    /**
     * Camera, partial ticks and buffers are dropped here; Forge's event keeps them and offers a
     * getter for each.
     */
    public DrawSelectionEvent(LevelRenderer context, Camera camera, float partialTicks, PoseStack poseStack, MultiBufferSource buffers) {
        this.context = context;
        this.poseStack = poseStack;
    }

    public LevelRenderer getLevelRenderer() { return context; }

    public PoseStack getPoseStack() { return poseStack; }

    public static class HighlightBlock extends DrawSelectionEvent {
        private final BlockHitResult target;

        public HighlightBlock(LevelRenderer context, Camera camera, BlockHitResult target, float partialTicks, PoseStack poseStack, MultiBufferSource buffers) {
            super(context, camera, partialTicks, poseStack, buffers);
            this.target = target;
        }

        public BlockHitResult getTarget() { return target; }
    }
}
