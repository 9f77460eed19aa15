// Stand-in for Minecraft 1.18.2 (stubs/): a change to an attribute's value.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id = UUID.randomUUID();
    private final double amount;
    private final Operation operation;

    /**
     * The name is dropped here; Minecraft keeps it.
     */
    public AttributeModifier(String name, double amount, Operation operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public UUID m_22209_() { return id; }

    public double m_22218_() { return amount; }

    public Operation m_22217_() { return operation; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
