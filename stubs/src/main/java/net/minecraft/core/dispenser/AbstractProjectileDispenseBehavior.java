// Stand-in for Minecraft 1.18.2 (stubs/): builds a projectile, shoots it out of the dispenser's face and adds it.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    @Override protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();
        Position position = DispenserBlock.m_52720_(source);
        Direction direction = source.m_6414_().m_61143_(DispenserBlock.FACING);
        Projectile projectile = m_6895_(level, position, stack);
        projectile.m_6686_(direction.m_122429_(), direction.m_122430_() + 0.1F, direction.m_122431_(), m_7104_(), m_7101_());
        level.m_7967_(projectile);
        stack.m_41774_(1);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);

    protected float m_7101_() { return 6.0F; }

    protected float m_7104_() { return 1.1F; }
}
