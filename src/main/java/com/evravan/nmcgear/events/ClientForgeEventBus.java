/*
 * While the game draws the outline of the targeted block, extends the highlight to every block
 * that an area tool in either hand would affect. AOEToolUtil chooses the positions from the held
 * stack, the player, the target and a break flag. Each returned position except the target then
 * gets its own outline through the level renderer, drawn in one pose-stack frame.
 */
package com.evravan.nmcgear.events;

import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModTags;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientForgeEventBus {

    @SubscribeEvent
    public static void renderBlockHighlights(DrawSelectionEvent.HighlightBlock event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;

        if (player == null) return;

        ItemStack heldStack = player.m_21205_();
        ItemStack offStack = player.m_21206_();

        boolean mainValid = heldStack.m_204117_(ModTags.aoe_tools);
        boolean offValid = offStack.m_204117_(ModTags.aoe_tools);

        if (!(heldStack.m_41619_() && offStack.m_41619_()) && (mainValid || offValid)) {
            Camera camera = mc.f_91063_.m_109153_();

            BlockPos origin = event.getTarget().m_82425_();

            boolean shouldBreak = true;

            // The break flag is cleared when the off hand holds an area tool or the main hand
            // holds the holy hoe. The off-hand lookup below always passes false regardless.
            if (offValid || heldStack.m_41720_().equals(GearItems.HOLY_HOE.get()))
                shouldBreak = false;

            List<BlockPos> AOEBlocks;

            // The main hand wins when both hands hold area tools.
            if (mainValid) {
                AOEBlocks = AOEToolUtil.locateAOEBlocks(heldStack, player, origin, event.getTarget(), shouldBreak);
            } else {
                AOEBlocks = AOEToolUtil.locateAOEBlocks(offStack, player, origin, event.getTarget(), false);
            }

            LevelRenderer render = event.getLevelRenderer();
            PoseStack matrix = event.getPoseStack();
            VertexConsumer vertex = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110504_());

            Entity entity = camera.m_90592_();
            Vec3 cameraPos = camera.m_90583_();

            matrix.m_85836_();

            for (BlockPos pos : AOEBlocks) {
                // The targeted block is skipped, and so is any position that the level's m_6857_
                // test rejects.
                if (player.f_19853_.m_6857_().m_61937_(pos) && !pos.equals(origin)) {
                    render.m_109637_(matrix, vertex, entity, cameraPos.f_82479_, cameraPos.f_82480_, cameraPos.f_82481_, pos, player.f_19853_.m_8055_(pos));
                }
            }

            matrix.m_85849_();
        }
    }
}
