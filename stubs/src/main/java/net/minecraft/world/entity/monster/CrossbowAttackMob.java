// Stand-in for Minecraft 1.18.2 (stubs/): a mob that aims crossbows itself.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob {
    void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle);

    LivingEntity m_5448_();
}
