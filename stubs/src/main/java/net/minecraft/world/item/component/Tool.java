// Stand-in for the game's TOOL component.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.block.Block;

public record Tool(List<Rule> rules) {
    public record Rule(HolderSet<Block> blocks) {
    }
}
