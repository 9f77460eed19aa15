// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): a living entity: health, attributes, hands, item use,
// invulnerable time, gravity; its tick posts LivingUpdateEvent and its hurt posts LivingAttackEvent first.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final AttributeMap attributes;
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    protected int f_20922_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private float lastHurt;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        m_21153_(m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    @Override protected void m_8097_() { f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F); }

    @Override public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", m_21223_()); }

    @Override public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
    }

    @Override public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this); }

    // attributes and health

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.m_22146_(attribute).m_22135_(); }

    public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); }

    public void m_21153_(float health) { f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, m_21233_()))); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public boolean m_21224_() { return m_21223_() <= 0.0F; }

    @Override public boolean m_6084_() { return !m_146910_() && !m_21224_(); }

    @Override public boolean m_6087_() { return !m_146910_(); }

    @Override public boolean m_6094_() { return m_6084_() && !m_5833_(); }

    public java.util.Random m_21187_() { return f_19796_; }

    /** Posts LivingAttackEvent first; within the invulnerable time after a hit further hits are ignored. */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (!ForgeHooks.onLivingAttack(this, source, amount)) return false;
        // Minecraft lets a hit stronger than the last one land during the invulnerable time,
        // dealing only the difference; here every hit in that time is ignored.
        if (f_19853_.f_46443_ || m_21224_() || f_19802_ > 10) return false;
        lastHurt = amount;
        f_19802_ = 20;
        // Damage goes straight to health here, with no armour, absorption, LivingHurtEvent or
        // death handling, all of which Minecraft applies.
        m_21153_(m_21223_() - amount);
        return true;
    }

    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.GENERIC_HURT; }

    protected SoundEvent m_5592_() { return SoundEvents.GENERIC_DEATH; }

    // hands and item use

    public ItemStack m_21120_(InteractionHand hand) { return handItems[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { handItems[hand.ordinal()] = stack; }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    public ItemStack m_6298_(ItemStack weapon) { return ItemStack.f_41583_; }

    public boolean m_6117_() { return !f_20935_.m_41619_(); }

    public ItemStack m_21211_() { return f_20935_; }

    public int m_21212_() { return f_20936_; }

    public int m_21252_() { return m_6117_() ? f_20935_.m_41779_() - f_20936_ : 0; }

    public InteractionHand m_7655_() { return usedHand; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // Minecraft first posts the item-use start event, whose listeners can change the duration
        // or stop the use; this stub posts nothing.
        if (!stack.m_41619_() && !m_6117_()) {
            f_20935_ = stack;
            f_20936_ = stack.m_41779_();
            usedHand = hand;
        }
    }

    public void m_21253_() {
        if (!f_20935_.m_41619_()) f_20935_.m_41674_(f_19853_, this, f_20936_);
        m_5810_();
    }

    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }

    private void updatingUsingItem() {
        if (!m_6117_()) return;
        if (m_21120_(usedHand) != f_20935_) {
            m_5810_();
            return;
        }
        f_20935_.m_41720_().onUsingTick(f_20935_, this, f_20936_);
        // At zero Minecraft completes the use, calling the item's finish-using method unless the
        // item acts on release; here the use only stops.
        if (--f_20936_ == 0 && !f_19853_.f_46443_) m_5810_();
    }

    /** Swinging is only shown on clients. */
    public void m_6674_(InteractionHand hand) {
    }

    /** The break animation is only shown on clients. */
    public void m_21190_(InteractionHand hand) {
    }

    // ticking

    /** Posts LivingUpdateEvent first (cancelled: nothing else happens), then uses items, moves and pushes. */
    @Override public void m_8119_() {
        if (ForgeHooks.onLivingUpdate(this)) return;
        super.m_8119_();
        updatingUsingItem();
        if (f_19802_ > 0) --f_19802_;
        ++f_20922_;
        m_8107_();
    }

    public void m_8107_() {
        Vec3 motion = m_20184_();
        m_6478_(MoverType.SELF, motion);
        if (f_19863_) motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
        // Minecraft also damps the motion each tick by drag and friction; here only gravity
        // changes it.
        if (!m_20068_()) motion = motion.m_82520_(0, -0.08D, 0);
        m_20256_(motion);
        for (Entity other : f_19853_.m_6249_(this, m_142469_(), Entity::m_6094_)) m_7324_(other);
    }

    /** Entities are not pushed apart in the stand-in. */
    protected void m_7324_(Entity other) {
    }
}
