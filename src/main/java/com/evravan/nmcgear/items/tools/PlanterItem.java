/*
 * Plants seeds on an area around the player, server side only, at most six per use. It finds the
 * first stack in the main inventory tagged ModTags.plantables and counts every item of that kind.
 * At each area position with a clear block above, it calls that seed item's own use method on a
 * downward trace. Afterwards it removes as many seeds as were planted. canTarget limits the area
 * to one block type, and a GeckoLib controller is registered whose predicate always stops.
 */
package com.evravan.nmcgear.items.tools;

import com.evravan.nmcgear.client.renderer.item.GeoItemItemRenderer;
import com.evravan.nmcgear.init.ModTags;
import com.evravan.nmcgear.items.equipment.AOEToolUtil;
import com.evravan.nmcgear.util.Helpers;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.ForgeMod;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class PlanterItem extends Item implements AOETool, IAnimatable {
    /**
     * Per-instance animation factory returned by getFactory.
     */
    AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public PlanterItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean canTarget(ItemStack stack, BlockState state, BlockPos pos, Player player) {
        return state.m_60713_(Blocks.f_50093_);
    }

    /**
     * Shared, static test that picks which inventory stacks count as seeds.
     */
    public static final Predicate<ItemStack> seedPredicate = stack ->
            stack.m_204117_(ModTags.plantables);

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        final Level world = context.m_43725_();
        final Player player = context.m_43723_();

        // All planting runs only when world.f_46443_ is false; otherwise the method just returns
        // SUCCESS.
        if (!world.f_46443_) {
            Item matching = null;
            final Inventory inventory = player.m_150109_();

            // Scans f_35974_ in slot order and stops at the first match. If slot 1 holds item A
            // and slot 3 holds item B, A is planted and B is ignored.
            for (ItemStack stack : inventory.f_35974_) {
                if (PlanterItem.seedPredicate.test(stack)) {
                    matching = stack.m_41720_();
                    break;
                }
            }

            if (matching != null) {
                final Item finalMatching = matching;
                // Matches by item alone, so counting and removal cover every stack of that item,
                // not just the first one found.
                final Predicate<ItemStack> stackPredicate = candidate -> candidate.m_41720_() == finalMatching;
                // With a limit of 0 this only counts the matching items
                int toPlant = player.m_150109_().m_36022_(stackPredicate, 0, player.f_36095_.m_39730_());

                // Caps a use at six plantings. Holding 20 seeds gives 6 and holding 4 gives 4.
                if (toPlant > 6)
                    toPlant = 6;

                if (toPlant > 0) {
                    // Uses the player-only overload of locateAOEBlocks, so the area does not
                    // depend on the clicked block.
                    final List<BlockPos> blockPosList = AOEToolUtil.locateAOEBlocks(player);

                    int actuallyPlanted = 0;
                    for (BlockPos pos : blockPosList) {

                        // Positions whose block above fails m_60795_ are skipped and don't count
                        // toward the limit.
                        if (!world.m_8055_(pos.m_7494_()).m_60795_())
                            continue;

                        // Each attempt uses a fresh one-item stack, so the real inventory is
                        // untouched while planting and is charged once afterwards. The hit comes
                        // from a downward trace limited by the player's reach attribute.
                        UseOnContext plantContext = new ModItemUseContext(world, player, context.m_43724_(), new ItemStack(matching),
                                Helpers.traceDown(player, pos, player.m_21133_(ForgeMod.REACH_DISTANCE.get()), false));

                        InteractionResult result = matching.m_6225_(plantContext);
                        // Only attempts where m_19077_ holds are counted. With toPlant 3 and a
                        // failure at the second position, seeds go on the 1st, 3rd and 4th.
                        if (result.m_19077_()) {
                            actuallyPlanted++;

                            if (actuallyPlanted == toPlant)
                                break;
                        }
                    }

                    // Removes the planted seeds from the inventory
                    player.m_150109_().m_36022_(stackPredicate, actuallyPlanted, player.f_36095_.m_39730_());
                }
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "null" with a transition length of 0.
        data.addAnimationController(new AnimationController(this, "null", 0, this::predicate));
    }


    protected <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        // Always STOP, so no animation ever plays.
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
                // Uses a plain GeoItemItemRenderer with no model or animation arguments.
                return new GeoItemItemRenderer<>();
            }
        });
    }
}
