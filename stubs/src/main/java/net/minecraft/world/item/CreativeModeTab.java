// Stand-in for Minecraft 1.18.2 (stubs/): a creative inventory tab.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public abstract class CreativeModeTab {
    public static final CreativeModeTab f_40756_ = new CreativeModeTab("tools") {
        @Override public ItemStack m_6976_() { return new ItemStack(Items.f_42386_); }
    };
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat") {
        @Override public ItemStack m_6976_() { return new ItemStack(Items.f_42383_); }
    };

    private final String langId;
    private final Component displayName;
    private ItemStack iconItemStack = ItemStack.f_41583_;

    /**
     * Unlike Forge's constructor, this one does not add the tab to the game's list of tabs.
     */
    public CreativeModeTab(String label) {
        this.langId = label;
        this.displayName = new TranslatableComponent("itemGroup." + label);
    }

    public Component m_40786_() { return displayName; }

    public String m_40783_() { return langId; }

    public ItemStack m_40787_() {
        if (iconItemStack.m_41619_()) iconItemStack = m_6976_();
        return iconItemStack;
    }

    public abstract ItemStack m_6976_();
}
