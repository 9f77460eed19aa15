// Stand-in for Minecraft 1.18.2 (stubs/): air.
package net.minecraft.world.level.block;

public class AirBlock extends Block {
    public AirBlock() { super(0.0F, false); }
}
