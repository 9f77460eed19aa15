// Stand-in for Minecraft 1.18.2 (stubs/): an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are allowed here; the game's list refuses a second type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
}
