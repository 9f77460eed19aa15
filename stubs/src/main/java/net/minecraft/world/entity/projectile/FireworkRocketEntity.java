// Stand-in for Minecraft 1.18.2 (stubs/): a firework rocket; it flies by its motion.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }

    /**
     * shotAtAngle is ignored here.
     */
    public FireworkRocketEntity(Level level, ItemStack stack, Entity shooter, double x, double y, double z, boolean shotAtAngle) {
        this(EntityType.FIREWORK_ROCKET, level);
        m_5602_(shooter);
        m_6034_(x, y, z);
        this.item = stack.m_41777_();
    }

    @Override public void m_8119_() {
        super.m_8119_();
        // Only moves by its motion, never speeding up or exploding, while Minecraft's rocket
        // explodes once its lifetime runs out.
        m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
    }

    @Override protected void m_8097_() {
    }

    @Override protected void m_7378_(CompoundTag tag) { item = ItemStack.m_41712_(tag.m_128469_("FireworksItem")); }

    @Override protected void m_7380_(CompoundTag tag) { tag.m_128365_("FireworksItem", item.m_41739_(new CompoundTag())); }

    @Override public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
