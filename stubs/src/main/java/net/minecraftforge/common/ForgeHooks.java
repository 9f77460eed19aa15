// Stand-in for Forge 40 (stubs/): where the game posts Forge's events.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeHooks {
    /** Posts BreakEvent; -1 when it is canceled (the client is told the block stays), else the experience to drop. */
    public static int onBlockBreakEvent(Level level, GameType gameType, ServerPlayer player, BlockPos pos) {
        // The game type is ignored here; Forge checks it first and may cancel the event itself.
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            player.f_8906_.m_141995_(new ClientboundBlockUpdatePacket(level, pos));
            return -1;
        }
        return event.getExpToDrop();
    }

    /** False when a listener cancels the attack. */
    public static boolean onLivingAttack(LivingEntity entity, DamageSource source, float amount) {
        return !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, source, amount));
    }

    /** True when a listener cancels the update. */
    public static boolean onLivingUpdate(LivingEntity entity) {
        return MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
    }
}
