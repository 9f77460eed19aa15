// Stand-in for Minecraft 1.18.2 (stubs/): the player's model.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
}
