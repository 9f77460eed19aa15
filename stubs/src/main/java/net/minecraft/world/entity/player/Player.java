// Stand-in for Minecraft 1.18.2 with Forge 40 (stubs/): a player: inventory hands, abilities, ammo search, melee
// attack by attack damage and strength, dig speed (posting BreakSpeed) and tossing (posting ItemTossEvent).
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_ = new InventoryMenu();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_).m_22266_(ForgeMod.REACH_DISTANCE.get());
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    @Override public float m_20192_() { return 1.62F; }

    @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }

    @Override public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    /** Ammo for the weapon: held first, then anywhere in the inventory; a creative player always has arrows. */
    @Override public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem item)) return ItemStack.f_41583_;
        ItemStack held = ProjectileWeaponItem.m_43010_(this, item.m_6442_());
        if (!held.m_41619_()) return held;
        Predicate<ItemStack> isAmmo = item.m_6437_();
        for (int slot = 0; slot < inventory.m_6643_(); ++slot) {
            if (isAmmo.test(inventory.m_8020_(slot))) return inventory.m_8020_(slot);
        }
        return abilities.f_35937_ ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
    }

    public float m_36333_() { return (float) (1.0D / m_21133_(Attributes.f_22283_) * 20.0D); }

    public float m_36403_(float partialTicks) { return Math.max(0.0F, Math.min(1.0F, (f_20922_ + partialTicks) / m_36333_())); }

    public void m_36334_() { f_20922_ = 0; }

    /** Hits the target with the attack damage, scaled by how charged the attack is. */
    public void m_5706_(Entity target) {
        // Only the base damage here; Minecraft also posts AttackEntityEvent and adds enchantment,
        // critical and sweep damage.
        float damage = (float) m_21133_(Attributes.f_22281_);
        float strength = m_36403_(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        m_36334_();
        target.m_6469_(DamageSource.m_19344_(this), damage);
    }

    /** Mining speed: the main-hand item's speed on the block, as changed by BreakSpeed listeners (-1 if canceled). */
    public float getDigSpeed(BlockState state, BlockPos pos) {
        // No efficiency, haste, fatigue, water or airborne changes here, unlike Minecraft.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, m_21205_().m_41691_(state), pos);
        return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    /** Throws the stack in front of the player, unless an ItemTossEvent listener cancels it. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Empty stacks are tossed too, with no velocity or pickup delay; Minecraft returns null
        // for an empty stack.
        ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(entity, this))) return null;
        f_19853_.m_7967_(entity);
        return entity;
    }
}
