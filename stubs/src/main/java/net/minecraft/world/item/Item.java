// Stand-in for Minecraft 1.18.2 (stubs/): an item type, with the vanilla and Forge hooks the game calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final CreativeModeTab category;
    private final int maxDamage;
    private String descriptionId;

    public Item(Properties properties) {
        this.category = properties.category;
        this.maxDamage = properties.maxDamage;
    }

    @Override public Item m_5456_() { return this; }

    public CreativeModeTab m_41471_() { return category; }

    public int m_41462_() { return maxDamage; }

    public String m_5524_() {
        if (descriptionId == null) descriptionId = Util.m_137492_("item", getRegistryName());
        return descriptionId;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    /**
     * Always false here, while Minecraft's base item answers true for a crossbow stack.
     */
    public boolean m_41463_(ItemStack stack) { return false; }

    /**
     * Always 0 here, while Minecraft gives food items 16 or 32 ticks.
     */
    public int m_8105_(ItemStack stack) { return 0; }

    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }

    public boolean m_8096_(BlockState state) { return false; }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }

    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public ItemStack m_7968_() { return new ItemStack(this); }

    // Forge's item hooks

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return m_8096_(state); }

    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) { return false; }

    public void onUsingTick(ItemStack stack, LivingEntity entity, int count) {
    }

    public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }

    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
    }

    /**
     * Gives the full registry name with its namespace, while Minecraft's gives only the path.
     */
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        int maxDamage;
        CreativeModeTab category;

        /**
         * Only the durability is set, while Minecraft also caps the stack size at one.
         */
        public Properties m_41503_(int durability) {
            maxDamage = durability;
            return this;
        }

        public Properties m_41499_(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }

        /** Fire resistance has no effect in the stand-in, which has no burning item entities. */
        public Properties m_41486_() { return this; }

        /** Anvil repair has no effect in the stand-in, which has no anvil. */
        public Properties setNoRepair() { return this; }
    }
}
