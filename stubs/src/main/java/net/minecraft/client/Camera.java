// Stand-in for Minecraft 1.18.2 (stubs/): the view: it follows an entity's eyes.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Entity entity;
    private Vec3 position = Vec3.f_82478_;

    /**
     * Ignores detached and mirrored and sets no rotation, unlike the game's.
     */
    public void m_90575_(BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTicks) {
        this.entity = entity;
        this.position = entity.m_20299_(partialTicks);
    }

    public Vec3 m_90583_() { return position; }

    public Entity m_90592_() { return entity; }
}
