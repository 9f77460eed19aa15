// Stand-in for Forge 40 (stubs/): the attributes Forge adds.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute REACH = new Attribute("forge.reachDistance", 5.0D, 0.0D, 1024.0D);
    public static final Supplier<Attribute> REACH_DISTANCE = () -> REACH;
}
