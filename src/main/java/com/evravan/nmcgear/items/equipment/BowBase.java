/*
 * A bow item that keeps the vanilla bow's release logic but lets the arrow's damage be scaled,
 * flat damage be added and launch speed be changed. m_5551_ runs when use stops: it checks ammo
 * and turns draw time into power. When f_46443_ is false, it then builds, tunes and spawns the
 * arrow; the sound and the ammo use run either way. The GeckoLib hooks give it an animation
 * factory with one controller that plays nothing, and the client draws it through GeoBowRenderer.
 */
package com.evravan.nmcgear.items.equipment;

import com.evravan.nmcgear.client.renderer.item.GeoBowRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Bow drawn through GeckoLib that shoots as the vanilla bow does, with its own damage multiplier, extra damage and
 * arrow velocity multiplier.
 */
public class BowBase extends BowItem implements IAnimatable {
    /**
     * At 1.0 the arrow's computed damage is left as it is.
     */
    private float damageMultiplier = 1.0f;
    AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public BowBase(Item.Properties propertiesIn) {
        super(propertiesIn);
    }

    /**
     * Returns this, so the call can be chained where the item is built.
     */
    public BowBase setDamageMultiplier(float damageMultiplier) {
        this.damageMultiplier = damageMultiplier;
        return this;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    protected float getExtraDamage() {
        // Added after the multiplier; none by default.
        return 0.0f;
    }

    protected float getArrowVelocityMultiplier() {
        // The vanilla bow's factor on the draw.
        return 3.0f;
    }

    @Override
    public void m_5551_(ItemStack stack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
        // Only players shoot; a release by any other user does nothing.
        if (!(entityLiving instanceof Player player)) return;
        boolean creative = player.m_150110_().f_35937_;
        // Creative counts as infinity here, which lets a creative player fire with no ammo at all.
        boolean infinity = creative || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
        ItemStack ammo = player.m_6298_(stack);
        if (ammo.m_41619_() && !infinity) return;
        // With infinity and no ammo, a new stack of Items.f_42412_ is fired instead.
        if (ammo.m_41619_()) ammo = new ItemStack(Items.f_42412_);

        // The ticks held are the use duration minus the ticks left, and m_40661_ maps them to
        // power. Below 0.1 the release returns before anything is spent.
        float power = m_40661_(this.m_8105_(stack) - timeLeft);
        if (power < 0.1D) return;
        // As the vanilla bow: creative, or Infinity on a plain arrow, keeps the ammo.
        boolean keepsAmmo = creative || (ammo.m_41720_() instanceof ArrowItem item && item.isInfinite(ammo, stack, player));

        if (!worldIn.f_46443_) {
            // Ammo whose item is not an ArrowItem is fired as Items.f_42412_.
            ArrowItem arrowItem = (ArrowItem) (ammo.m_41720_() instanceof ArrowItem ? ammo.m_41720_() : Items.f_42412_);
            AbstractArrow arrow = arrowItem.m_6394_(worldIn, ammo, player);
            // Speed is power times getArrowVelocityMultiplier(), so a full draw gives 3.0 by
            // default.
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * getArrowVelocityMultiplier(), 1.0F);
            // Only a power of exactly 1.0 sets this flag.
            if (power == 1.0F) arrow.m_36762_(true);

            // Power adds to the base damage before the bow's multiplier scales it; the extra damage comes on top.
            int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, stack);
            double damage = arrow.m_36789_() + (powerLevel > 0 ? powerLevel * 0.5D + 0.5D : 0.0D);
            // Example: base damage 2.0 with powerLevel 2 gives 2.0 + 1.5 = 3.5. A multiplier of
            // 1.5 then makes 5.25, and getExtraDamage() is added to that.
            arrow.m_36781_(damage * damageMultiplier + getExtraDamage());
            int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, stack);
            if (punchLevel > 0) arrow.m_36735_(punchLevel);
            if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) arrow.m_20254_(100);

            stack.m_41622_(1, player, (p) -> p.m_21190_(player.m_7655_()));
            // Kept ammo makes the arrow CREATIVE_ONLY for pickup, so a free shot is not handed
            // back as an item.
            if (keepsAmmo) arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            worldIn.m_7967_(arrow);
        }

        // Pitch is 1 / (r * 0.4 + 1.2) + power * 0.5 for a random r in [0, 1). That gives about
        // 0.63 to 0.83, plus 0.5 at full draw.
        worldIn.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / (worldIn.f_46441_.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
        // Shrinks the ammo stack by one and, once it is empty, passes it to m_36057_ on the
        // inventory.
        if (!keepsAmmo) {
            ammo.m_41774_(1);
            if (ammo.m_41619_()) player.m_150109_().m_36057_(ammo);
        }
    }

    @Override
    public void onUsingTick(ItemStack stack, LivingEntity living, int count) {
        super.onUsingTick(stack, living, count);
        // Records the holder, which GeoBowRenderer reads back to pick the pull texture.
        stack.m_41636_(living);
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The controller is named "null" with a transition of 0, and the predicate decides what it
        // plays.
        data.addAnimationController(new AnimationController<>(this, "null", 0, this::predicate));
    }

    /**
     * Always returns STOP, so the bow plays no animation; subclasses can override this method.
     */
    protected <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // A new GeoBowRenderer is built each time getItemStackRenderer is called.
                return new GeoBowRenderer<>();
            }
        });
    }
}
