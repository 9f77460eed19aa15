// Stand-in for Minecraft 1.18.2 (stubs/): a player's 36 slots, armour and off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    @Override public int m_6643_() { return 41; }

    @Override public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    @Override public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    /** Puts the stack into the first empty main slot. */
    public boolean m_36054_(ItemStack stack) {
        // Minecraft refuses an empty stack and first merges it into matching stacks; here the
        // whole stack goes into one empty slot.
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    public void m_36057_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) if (list.get(i) == stack) list.set(i, ItemStack.f_41583_);
        }
    }

    /** Counts (max 0) or removes up to max matching items, from these slots and then from the crafting slots. */
    public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
        boolean simulate = max == 0;
        int total = ContainerHelper.m_18956_(this, matches, max, simulate);
        // Minecraft also counts or removes the stack on the open menu's cursor; this stub stops
        // after the crafting slots.
        return total + ContainerHelper.m_18956_(craftSlots, matches, max - total, simulate);
    }
}
