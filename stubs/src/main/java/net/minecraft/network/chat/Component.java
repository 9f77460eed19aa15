// Stand-in for Minecraft 1.18.2 (stubs/): a text component.
package net.minecraft.network.chat;

public interface Component {
    /** The text; the stand-in loads no language, so a translatable component gives its key. */
    String getString();
}
