// Stand-in for NeoForge's ItemAbilities.
package net.neoforged.neoforge.common;

import java.util.Set;

public class ItemAbilities {
    /**
     * These compare by name; NeoForge interns one ItemAbility per name.
     */
    public static final Set<ItemAbility> DEFAULT_PICKAXE_ACTIONS = Set.of(new ItemAbility("pickaxe_dig"));
    public static final Set<ItemAbility> DEFAULT_AXE_ACTIONS = Set.of(new ItemAbility("axe_dig"),
            new ItemAbility("axe_strip"), new ItemAbility("axe_scrape"), new ItemAbility("axe_wax_off"));
    public static final Set<ItemAbility> DEFAULT_SHOVEL_ACTIONS = Set.of(new ItemAbility("shovel_dig"),
            new ItemAbility("shovel_flatten"), new ItemAbility("shovel_douse"));
    public static final Set<ItemAbility> DEFAULT_HOE_ACTIONS = Set.of(new ItemAbility("hoe_dig"), new ItemAbility("hoe_till"));
}
