// Stand-in for Minecraft 1.18.2 (stubs/): helpers.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
    /** "type.namespace.path", with '/' in the path turned into '.'. */
    public static String m_137492_(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
