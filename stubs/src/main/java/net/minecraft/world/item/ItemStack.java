// Stand-in for Minecraft 1.18.2 (stubs/): a stack of an item with its count and tag (damage, enchantments, ...).
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Entity entityRepresentation;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.AIR || count <= 0; }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public boolean m_204117_(TagKey<Item> tagKey) { return TagLoader.contains(tagKey, m_41720_().getRegistryName()); }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int n) { count -= n; }

    public ItemStack m_41620_(int n) {
        ItemStack split = m_41777_();
        split.m_41764_(Math.min(n, count));
        m_41774_(split.count);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public int m_41776_() { return m_41720_().m_41462_(); }

    /**
     * Unlike the game, an Unbreakable tag is not read here, so such a stack still takes wear.
     */
    public boolean m_41763_() { return m_41776_() > 0; }

    /** Wears the item (not for creative players); when it breaks, runs the callback and shrinks the stack. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike the game, the Unbreaking enchantment never lowers the amount, and breaking awards
        // no item-broken statistic.
        if (entity.f_19853_.f_46443_ || (entity instanceof Player p && p.m_150110_().f_35937_) || !m_41763_()) return;
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public int m_41779_() { return m_41720_().m_8105_(this); }

    public boolean m_41793_() { return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty(); }

    public boolean m_41790_() { return m_41720_().m_5812_(this); }

    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", enchantment.getRegistryName().toString());
        entry.m_128376_("lvl", (short) level);
        ListTag list = m_41784_().m_128437_("Enchantments", 10);
        list.add(entry);
        tag.m_128365_("Enchantments", list);
    }

    public Entity m_41609_() { return entityRepresentation; }

    public void m_41636_(Entity entity) { entityRepresentation = entity; }

    public boolean m_41735_(BlockState state) { return m_41720_().isCorrectToolForDrops(this, state); }

    public float m_41691_(BlockState state) { return m_41720_().m_8102_(this, state); }

    public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) { m_41720_().m_6813_(this, level, state, pos, player); }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); }

    /**
     * The game first returns PASS in adventure mode when there is no CanPlaceOn match, and awards
     * a use statistic on success; this stub only calls the item.
     */
    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }

    public void m_41674_(Level level, LivingEntity entity, int timeLeft) { m_41720_().m_5551_(this, level, entity, timeLeft); }

    public boolean onBlockStartBreak(BlockPos pos, Player player) { return !m_41619_() && m_41720_().onBlockStartBreak(this, pos, player); }

    public boolean canPerformAction(ToolAction action) { return m_41720_().canPerformAction(this, action); }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", m_41720_().getRegistryName().toString());
        // Count is written as an int here; the game writes a byte.
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /**
     * A bad id throws here; the game catches the error and returns the empty stack.
     */
    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
