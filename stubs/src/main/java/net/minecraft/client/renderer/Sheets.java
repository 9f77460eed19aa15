// Stand-in for Minecraft 1.18.2 (stubs/): render types on the block atlas.
package net.minecraft.client.renderer;

import net.minecraft.world.inventory.InventoryMenu;

public class Sheets {
    public static RenderType m_110791_() { return new RenderType("item_entity_translucent_cull", InventoryMenu.f_39692_); }
}
