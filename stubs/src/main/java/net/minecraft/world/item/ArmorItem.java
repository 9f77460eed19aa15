// Stand-in for Minecraft 1.18.2 (stubs/): a piece of armour for one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties.m_41499_(material.m_7366_(slot)));
        this.material = material;
        this.slot = slot;
    }

    public EquipmentSlot m_40402_() { return slot; }

    public ArmorMaterial m_40401_() { return material; }

    public int m_40404_() { return material.m_7365_(slot); }
}
