/*
 * Crossbow item that replaces the vanilla use, firing and arrow-building steps with its own static
 * versions. It renders through GeoBowRenderer and registers a GeckoLib controller that never
 * plays. Using the item either fires its stored projectiles or starts the use action that loads
 * it. fireProjectiles sends up to three shots through fireProjectile, and each shot that is not a
 * firework is built by createArrow. createArrow scales arrow damage by damageMultiplier, which
 * lives on the item and so is shared by every stack.
 */
package com.evravan.nmcgear.items.equipment;

import com.evravan.nmcgear.client.renderer.item.GeoBowRenderer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ModCrossbowItem extends CrossbowItem implements IAnimatable {
    /**
     * Held on the Item instance, so every stack of this item shares it. createArrow multiplies
     * arrow base damage by it; 1.0 leaves damage unchanged.
     */
    private float damageMultiplier = 1.0f;
    /**
     * Instance-level flags shared by all stacks, cleared whenever m_7203_ starts a new use.
     */
    public boolean isLoadingStart = false;
    public boolean isLoadingMiddle = false;
    /**
     * GeckoLib factory for this item, returned by getFactory.
     */
    AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public ModCrossbowItem(Item.Properties propertiesIn) {
        super(propertiesIn);
    }

    @Override
    public boolean m_41463_(ItemStack stack) {
        // A release always reaches releaseUsing, whatever the stack holds.
        return true;
    }

    /**
     * An enchantment is accepted only when its category accepts Items.f_42717_, whatever this item
     * itself is.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_.m_7454_(Items.f_42717_);
    }

    @Override
    public void onUsingTick(ItemStack stack, LivingEntity living, int count) {
        super.onUsingTick(stack, living, count);
        // Records the holder, which GeoBowRenderer reads back to pick the pull texture.
        stack.m_41636_(living);
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "null" with transition 0. Its predicate always returns STOP,
        // so it never plays an animation.
        data.addAnimationController(new AnimationController<>(this, "null", 0, this::predicate));
    }

    protected <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * When m_40932_ reports true, the stored projectiles fire at getShootingPower speed with
     * inaccuracy 1.0, and m_40884_ then clears that state. Otherwise, if m_6298_ finds ammo, the
     * loading flags reset and the use action starts in that hand. With no ammo, the m_19100_
     * result is returned.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stack = playerIn.m_21120_(handIn);
        if (m_40932_(stack)) {
            fireProjectiles(worldIn, playerIn, handIn, stack, getShootingPower(stack), 1.0F);
            m_40884_(stack, false);
            return InteractionResultHolder.m_19096_(stack);
        } else if (!playerIn.m_6298_(stack).m_41619_()) {
            if (!m_40932_(stack)) {
                isLoadingStart = false;
                isLoadingMiddle = false;
                playerIn.m_6672_(handIn);
            }

            return InteractionResultHolder.m_19096_(stack);
        } else {
            return InteractionResultHolder.m_19100_(stack);
        }
    }

    /**
     * Returns 1.6 only when the stack's item is Items.f_42717_ and m_40871_ finds the item that
     * fireProjectile treats as a firework; every other stack gets 3.15.
     */
    public static float getShootingPower(ItemStack stack) {
        return stack.m_41720_() == Items.f_42717_ && m_40871_(stack, Items.f_42688_) ? 1.6F : 3.15F;
    }

    /**
     * Fires only the first three stored stacks and skips empty ones. Index 0 goes straight ahead,
     * 1 at -10 degrees and 2 at +10 degrees, each with its own pitch from soundPitches. m_40905_
     * then runs once, even for an empty list.
     */
    public static void fireProjectiles(Level worldIn, LivingEntity shooter, InteractionHand handIn, ItemStack stack, float velocityIn, float inaccuracyIn) {
        List<ItemStack> list = m_40941_(stack);
        float[] soundPitches = m_40923_(shooter.m_21187_());

        for(int i = 0; i < list.size(); ++i) {
            ItemStack projectile = list.get(i);
            boolean isCreative = shooter instanceof Player && ((Player)shooter).m_150110_().f_35937_;
            if (!projectile.m_41619_()) {
                if (i == 0) {
                    fireProjectile(worldIn, shooter, handIn, stack, projectile, soundPitches[i], isCreative, velocityIn, inaccuracyIn, 0.0F);
                } else if (i == 1) {
                    fireProjectile(worldIn, shooter, handIn, stack, projectile, soundPitches[i], isCreative, velocityIn, inaccuracyIn, -10.0F);
                } else if (i == 2) {
                    fireProjectile(worldIn, shooter, handIn, stack, projectile, soundPitches[i], isCreative, velocityIn, inaccuracyIn, 10.0F);
                }
            }
        }

        m_40905_(worldIn, shooter, stack);
    }

    public static void fireProjectile(Level worldIn, LivingEntity shooter, InteractionHand handIn, ItemStack crossbow, ItemStack projectile, float soundPitch, boolean isCreativeMode, float velocity, float inaccuracy, float projectileAngle) {
        // The whole body runs only when worldIn.f_46443_ is false; otherwise the call does
        // nothing.
        if (!worldIn.f_46443_) {
            boolean isFirework = projectile.m_41720_() == Items.f_42688_;
            Projectile projectileEntity;
            if (isFirework) {
                // Fireworks start at the shooter's x and z, 0.15 below the height given by
                // m_20188_.
                projectileEntity = new FireworkRocketEntity(worldIn, projectile, shooter, shooter.m_20185_(), shooter.m_20188_() - 0.15F, shooter.m_20189_(), true);
            } else {
                projectileEntity = createArrow(worldIn, shooter, crossbow, projectile);
                // Side shots, and shots from a shooter with the ability flag, get pickup
                // CREATIVE_ONLY. Only the centre arrow of any other shooter keeps the pickup value
                // it was created with.
                if (isCreativeMode || projectileAngle != 0.0F) {
                    ((AbstractArrow) projectileEntity).f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                }
            }

            // CrossbowAttackMob shooters aim through their own m_5811_ at their m_5448_ target.
            // Any other shooter rotates its view vector about its up vector by projectileAngle
            // degrees, so -10 and +10 turn the shot equally to opposite sides.
            if (shooter instanceof CrossbowAttackMob crossbowUser) {
                crossbowUser.m_5811_(crossbowUser.m_5448_(), crossbow, projectileEntity, projectileAngle);
            } else {
                Vec3 up = shooter.m_20289_(1f);
                Quaternion quaternion = new Quaternion(new Vector3f(up), projectileAngle, true);
                Vec3 viewVector = shooter.m_20252_(1f);
                Vector3f rotatedVector = new Vector3f(viewVector);
                rotatedVector.m_122251_(quaternion);

                projectileEntity.m_6686_(rotatedVector.m_122239_(), rotatedVector.m_122260_(), rotatedVector.m_122269_(), velocity, inaccuracy);
            }

            // Durability cost is 3 for a firework and 1 for anything else. If the stack breaks,
            // m_21190_ is called for the firing hand.
            crossbow.m_41622_(isFirework ? 3 : 1, shooter, (entity) -> {
                entity.m_21190_(handIn);
            });
            worldIn.m_7967_(projectileEntity);
            worldIn.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), SoundEvents.f_11847_, SoundSource.PLAYERS, 1.0F, soundPitch);
        }
    }

    public static AbstractArrow createArrow(Level worldIn, LivingEntity shooter, ItemStack crossbow, ItemStack ammo) {
        // Ammo whose item is not an ArrowItem is built as if it were Items.f_42412_.
        ArrowItem arrowItem = ammo.m_41720_() instanceof ArrowItem ? (ArrowItem) ammo.m_41720_() : (ArrowItem) Items.f_42412_;
        AbstractArrow arrow = arrowItem.m_6394_(worldIn, ammo, shooter);
        if (shooter instanceof Player) {
            arrow.m_36762_(true);
        }

        arrow.m_36740_(SoundEvents.f_11840_);
        arrow.m_36793_(true);
        int piercingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44961_, crossbow);
        // Levels above 127 wrap when cast to byte; level 0 leaves the arrow as created.
        if (piercingLevel > 0) {
            arrow.m_36767_((byte) piercingLevel);
        }

        // Only a ModCrossbowItem supplies a multiplier. For example, a base of 2.0 with multiplier
        // 1.5 gives 3.0, while any other crossbow keeps the base.
        arrow.m_36781_(arrow.m_36789_() * (crossbow.m_41720_() instanceof ModCrossbowItem ? ((ModCrossbowItem)crossbow.m_41720_()).getDamageMultiplier() : 1.0f));
        return arrow;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    /**
     * Returns this so the call can be chained while the item is built; the new value changes
     * damage for every stack of this item.
     */
    public ModCrossbowItem setDamageMultiplier(float damageMultiplier) {
        this.damageMultiplier = damageMultiplier;
        return this;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        // Each call of getItemStackRenderer returns a new GeoBowRenderer.
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                return new GeoBowRenderer<>();
            }
        });
    }
}
