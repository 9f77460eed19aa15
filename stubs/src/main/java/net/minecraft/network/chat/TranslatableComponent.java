// Stand-in for Minecraft 1.18.2 (stubs/): a text given by a translation key.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class TranslatableComponent implements MutableComponent {
    private final String key;
    private final List<ChatFormatting> style = new ArrayList<>();

    /**
     * The arguments are not kept.
     */
    public TranslatableComponent(String key, Object... args) { this.key = key; }

    public String m_131328_() { return key; }

    @Override public String getString() { return key; }

    @Override public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    @Override public List<ChatFormatting> m_7383_() { return style; }
}
