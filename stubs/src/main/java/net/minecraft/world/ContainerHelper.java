// Stand-in for Minecraft 1.18.2 (stubs/): counts matching items in a container, or removes up to a number of them.
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static int m_18956_(Container container, Predicate<ItemStack> matches, int max, boolean simulate) {
        int total = 0;
        for (int slot = 0; slot < container.m_6643_(); ++slot) {
            ItemStack stack = container.m_8020_(slot);
            if (stack.m_41619_() || !matches.test(stack)) continue;
            int n = simulate ? stack.m_41613_() : max < 0 ? stack.m_41613_() : Math.min(max - total, stack.m_41613_());
            if (!simulate) {
                stack.m_41774_(n);
                if (stack.m_41619_()) container.m_6836_(slot, ItemStack.f_41583_);
            }
            total += n;
        }
        return total;
    }
}
