// Stand-in for Minecraft 1.18.2 (stubs/): water or lava; level 0 is the source.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class LiquidBlock extends Block {
    public static final Property<Integer> LEVEL = new Property<>("level", 0);

    public LiquidBlock() { super(100.0F, false); }
}
