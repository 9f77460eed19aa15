/*
 * A vanilla sword that the client draws through a GeckoLib item renderer. The constructor passes
 * tier, int damage, speed and properties straight to SwordItem, so combat is left to it. GeckoLib
 * reaches animation data through getFactory, registerControllers registers one controller, and
 * initializeClient gives Forge a renderer whose model and animation source are bound to this sword
 * instance.
 */
package com.evravan.nmcgear.items.replacements;

import com.evravan.nmcgear.client.renderer.item.replacements.ReplacedGeoItemRenderer;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedGeoItemModel;
import com.evravan.nmcgear.client.renderer.replacements.ReplacedItemModelAnimations;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ReplacedGeoSwordItem extends SwordItem implements IAnimatable {

  /**
   * Built during construction; getFactory returns this same factory on every call.
   */
  AnimationFactory factory = GeckoLibUtil.createFactory(this);

  public ReplacedGeoSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
    super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
  }

  @Override
  public void registerControllers(AnimationData data) {
    // One controller with zero transition ticks, whose play state comes from this::predicate.
    data.addAnimationController(new AnimationController(this, "null", 0, this::predicate));
  }

  /**
   * Returns STOP whatever the event holds, so the controller plays nothing.
   */
  private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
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
        // Each call constructs a new renderer, giving this sword to the model and, through a
        // lambda, to the animation source.
        return new ReplacedGeoItemRenderer<ReplacedGeoSwordItem>(new ReplacedGeoItemModel(ReplacedGeoSwordItem.this), new ReplacedItemModelAnimations(() -> ReplacedGeoSwordItem.this));
      }
    });
  }
}
