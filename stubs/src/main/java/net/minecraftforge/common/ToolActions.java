// Stand-in for Forge 40 (stubs/): the tool actions and what each vanilla tool can do.
package net.minecraftforge.common;

import java.util.Set;

public class ToolActions {
    public static final ToolAction AXE_DIG = new ToolAction("axe_dig");
    public static final ToolAction PICKAXE_DIG = new ToolAction("pickaxe_dig");
    public static final ToolAction SHOVEL_DIG = new ToolAction("shovel_dig");
    public static final ToolAction HOE_DIG = new ToolAction("hoe_dig");
    public static final ToolAction SWORD_DIG = new ToolAction("sword_dig");
    public static final ToolAction AXE_STRIP = new ToolAction("axe_strip");
    public static final ToolAction SHOVEL_FLATTEN = new ToolAction("shovel_flatten");
    public static final ToolAction HOE_TILL = new ToolAction("till");

    /**
     * Forge also lets axes scrape and wax off, and swords sweep; these sets do not.
     */
    public static final Set<ToolAction> DEFAULT_AXE_ACTIONS = Set.of(AXE_DIG, AXE_STRIP);
    public static final Set<ToolAction> DEFAULT_PICKAXE_ACTIONS = Set.of(PICKAXE_DIG);
    public static final Set<ToolAction> DEFAULT_SHOVEL_ACTIONS = Set.of(SHOVEL_DIG, SHOVEL_FLATTEN);
    public static final Set<ToolAction> DEFAULT_HOE_ACTIONS = Set.of(HOE_DIG, HOE_TILL);
    public static final Set<ToolAction> DEFAULT_SWORD_ACTIONS = Set.of(SWORD_DIG);
}
