// Stand-in for Forge 40 (stubs/): the Forge registries the mod registers into.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registry.f_122827_);
    public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(Registry.f_122826_);
}
