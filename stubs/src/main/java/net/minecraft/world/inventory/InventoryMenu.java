// Stand-in for Minecraft 1.18.2 (stubs/): the player's own inventory screen, with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

public class InventoryMenu {
    public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");
    private final CraftingContainer craftSlots = new CraftingContainer(2, 2);

    public CraftingContainer m_39730_() { return craftSlots; }
}
