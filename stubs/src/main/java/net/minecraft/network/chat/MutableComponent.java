// Stand-in for Minecraft 1.18.2 (stubs/): a text component whose style can be changed.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    MutableComponent m_130940_(ChatFormatting format);

    /** The formats applied to it. */
    List<ChatFormatting> m_7383_();
}
