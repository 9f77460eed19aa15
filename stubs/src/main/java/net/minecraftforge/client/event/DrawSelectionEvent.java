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
    private final Camera camera;
    private final float partialTicks;
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;

    public DrawSelectionEvent(LevelRenderer context, Camera camera, float partialTicks, PoseStack poseStack, MultiBufferSource buffers) {
        this.context = context;
        this.camera = camera;
        this.partialTicks = partialTicks;
        this.poseStack = poseStack;
        this.buffers = buffers;
    }

    public LevelRenderer getLevelRenderer() { return context; }

    public Camera getCamera() { return camera; }

    public float getPartialTicks() { return partialTicks; }

    public PoseStack getPoseStack() { return poseStack; }

    public MultiBufferSource getMultiBufferSource() { return buffers; }

    public static class HighlightBlock extends DrawSelectionEvent {
        private final BlockHitResult target;

        public HighlightBlock(LevelRenderer context, Camera camera, BlockHitResult target, float partialTicks, PoseStack poseStack, MultiBufferSource buffers) {
            super(context, camera, partialTicks, poseStack, buffers);
            this.target = target;
        }

        public BlockHitResult getTarget() { return target; }
    }
}
