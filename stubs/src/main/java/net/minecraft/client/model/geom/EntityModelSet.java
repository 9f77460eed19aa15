// Stand-in for Minecraft 1.18.2 (stubs/): the baked entity model layers (the stand-in has none).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
