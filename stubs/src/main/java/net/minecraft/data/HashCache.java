// Stand-in for Minecraft 1.18.2 (stubs/): the data run's cache of written files (the stand-in writes every time).
package net.minecraft.data;

public class HashCache {
}
