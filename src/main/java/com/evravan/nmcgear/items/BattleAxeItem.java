/*
 * An axe that is held and released instead of swung at once. m_7203_ calls m_6672_ on the hand,
 * and m_8105_ gives a duration of 72000 ticks. On release, m_5551_ measures the ticks held, turns
 * them into a charge with getCharge, and on the server side traces the entity in reach. It then
 * attacks that entity under an attack modifier that lasts only for the hit. GeckoLib gets one
 * controller that always stops, and the item draws with GeoItemItemRenderer.
 */
package com.evravan.nmcgear.items;

import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;
import com.evravan.nmcgear.mixin.LivingEntityAccess;
import com.evravan.nmcgear.util.EntityHelper;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.ForgeMod;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class BattleAxeItem extends AxeItem implements IAnimatable {
    AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public BattleAxeItem(Tier tier, float attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    // On release, hits the entity in reach with damage boosted by how long the axe was charged
    @Override
    public void m_5551_(ItemStack stack, Level worldIn, LivingEntity entityLiving, int timeLeft)
    {
        // Runs on both sides, before the side check below.
        entityLiving.m_6674_(InteractionHand.MAIN_HAND);
        // Only players go on, and only when f_46443_ is false.
        if (entityLiving instanceof Player && !worldIn.f_46443_)
        {
            Player player = (Player)entityLiving;

            double reachDistance = player.m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_();
            Vec3 eyePos = player.m_20299_(0);
            Vec3 lookVec = player.m_20252_(1);
            // End point = eye + look × reach; a reach of 5 with look (0, 0, 1) gives a point 5
            // blocks along z.
            Vec3 endPos = eyePos.m_82520_(lookVec.f_82479_ * reachDistance, lookVec.f_82480_ * reachDistance, lookVec.f_82481_ * reachDistance);
            // The search box starts from the player's m_142469_, then takes look × reach and then
            // 1.0 on each axis.
            AABB searchArea = player.m_142469_().m_82369_(lookVec.m_82490_(reachDistance)).m_82377_(1.0D, 1.0D, 1.0D);
            // Candidates must fail m_5833_ and pass m_6087_. The reach is passed squared, so 5
            // becomes 25.
            EntityHitResult trace = EntityHelper.rayTraceEntities(player, eyePos, endPos, searchArea, (candidate) -> !candidate.m_5833_() && candidate.m_6087_() , reachDistance * reachDistance);

            if (trace != null)
            {
                Entity entity = trace.m_82443_();
                // Ticks held = 72000 − timeLeft; a timeLeft of 71980 gives 20.
                int usedTicks = this.m_8105_(stack) - timeLeft;

                // A negative count ends here with no attack.
                if (usedTicks < 0) return;

                float charge = getCharge(usedTicks);

                // Needs at least 3 ticks. 2 ticks gives (0.01 + 0.23) / 3 = 0.08, which is too
                // low; 3 ticks gives 0.1225, which passes.
                if (charge > 0.1D)
                {
                    // Temporary damage multiplier, removed again right after the attack
                    AttributeModifier modifier = new AttributeModifier("Axe charge bonus", charge, AttributeModifier.Operation.MULTIPLY_TOTAL);
                    player.m_21051_(Attributes.f_22281_).m_22118_(modifier);
                    ((LivingEntityAccess)player).setAttackStrengthTicker((int)player.m_36333_());
                    player.m_5706_(entity);
                    player.m_21051_(Attributes.f_22281_).m_22130_(modifier);
                }
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    // Maps ticks of charging to a strength between 0 and 1
    public static float getCharge(int charge) {
        // For 10 ticks: s = 0.5, giving (0.25 + 1.15) / 3 ≈ 0.467. 18 ticks gives 0.96. From 19
        // ticks (about 1.03) the value is clamped to 1.
        float strength = (float) charge / 20.0f;
        strength = (strength * strength + strength * 2.3f) / 3.0f;

        if (strength > 1.0f)
            strength = 1.0f;

        return strength;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // This is the same number m_5551_ subtracts timeLeft from, so changing it changes the
        // ticks-held count.
        return 72000;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "null" with 0 transition ticks. Its predicate returns STOP on
        // every call.
        data.addAnimationController(new AnimationController(this, "null", 0, this::predicate));
    }

    protected <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event)
    {
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // Made with the no-argument constructor, so no model is passed in here.
                return new GeoItemItemRenderer<>();
            }
        });
    }
}
