// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): draws the level; here only the block highlight: the
// targeted block's outline, after DrawSelectionEvent.HighlightBlock listeners (which may cancel it). It records
// the outlined positions.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.common.MinecraftForge;

public class LevelRenderer {
    public final List<BlockPos> outlined = new ArrayList<>();

    public void renderLevel(PoseStack pose, float partialTicks, Camera camera) {
        Minecraft mc = Minecraft.m_91087_();
        HitResult hit = mc.f_91077_;
        if (hit == null || hit.m_6662_() != HitResult.Type.BLOCK) return;
        BlockHitResult target = (BlockHitResult) hit;
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        if (MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(this, camera, target, partialTicks, pose, buffers))) return;
        BlockState state = mc.f_91073_.m_8055_(target.m_82425_());
        if (!state.m_60795_() && mc.f_91073_.m_6857_().m_61937_(target.m_82425_())) {
            m_109637_(pose, buffers.m_6299_(RenderType.m_110504_()), camera.m_90592_(), camera.m_90583_().f_82479_, camera.m_90583_().f_82480_, camera.m_90583_().f_82481_, target.m_82425_(), state);
        }
    }

    /**
     * Only records the position; the game's draws the block shape's outline into the buffer.
     */
    public void m_109637_(PoseStack pose, VertexConsumer buffer, Entity entity, double camX, double camY, double camZ, BlockPos pos, BlockState state) {
        outlined.add(pos);
    }
}
