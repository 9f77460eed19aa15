// Stand-in for Minecraft 1.18.2 (stubs/): fills the vanilla registries before anything is loaded.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static synchronized void m_135870_() {
        if (isBootstrapped) return;
        isBootstrapped = true;
        // Initialising these four classes is all this stub does.
        for (Class<?> c : new Class<?>[]{Blocks.class, Items.class, EntityType.class, Enchantments.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
