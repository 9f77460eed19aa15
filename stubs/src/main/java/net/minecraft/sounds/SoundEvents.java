// Stand-in for Minecraft 1.18.2 (stubs/): the sounds the mod and the host name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11840_ = register("item.crossbow.hit");
    public static final SoundEvent f_11847_ = register("item.crossbow.shoot");
    public static final SoundEvent f_11983_ = register("block.glass.break");
    public static final SoundEvent f_11679_ = register("item.armor.equip_netherite");
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent ARROW_HIT = register("entity.arrow.hit");
    public static final SoundEvent ARMOR_EQUIP_IRON = register("item.armor.equip_iron");
    public static final SoundEvent ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");
    public static final SoundEvent GENERIC_SWIM = register("entity.generic.swim");
    public static final SoundEvent GENERIC_SPLASH = register("entity.generic.splash");
    public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");

    /**
     * Unlike the game, the event is not added to the sound registry.
     */
    private static SoundEvent register(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
