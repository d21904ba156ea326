/*
 * Makes TFC tool items report NeoForge abilities from their TOOL component: the first rule naming
 * one of four vanilla mineable tags picks the tool kind. canPerformAction then checks the
 * requested ability against that kind's default ability set. Both helpers read only the passed
 * stack and keep no state.
 */
package com.brirevel.tfcabilityfix.mixin;

import net.dries007.tfc.common.items.ToolItem;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Replaces TFC's ToolItem#canPerformAction.
 *
 * Determines what the tool is mined WITH via its TOOL component rules, then returns
 * the standard NeoForge ability sets for that block tag. Tool identity comes from the
 * DataComponents.TOOL rule tags, not item-key string matching.
 */
@Mixin(ToolItem.class)
public abstract class ToolItemMixin {

    @Unique
    private TagKey<Block> tfcAbilityFix$mineableTag(ItemStack pStack) {
        // Stacks without a TOOL component have no mining rules, so no ability is granted.
        Tool tool = pStack.get(DataComponents.TOOL);
        if (tool == null) return null;

        for (Tool.Rule rule : tool.rules()) {
            // Rules whose block set is a direct list rather than a named tag give no key and are
            // skipped.
            TagKey<Block> key = rule.blocks().unwrapKey().orElse(null);
            // Rules are scanned in order, so a tool whose rules name both the shovel and pickaxe
            // tags, shovel first, is treated as a shovel.
            if (key != null && tfcAbilityFix$isMineableTag(key)) return key;
        }
        return null;
    }

    @Unique
    private boolean tfcAbilityFix$isMineableTag(TagKey<Block> key) {
        return key == BlockTags.MINEABLE_WITH_PICKAXE
            || key == BlockTags.MINEABLE_WITH_AXE
            || key == BlockTags.MINEABLE_WITH_SHOVEL
            || key == BlockTags.MINEABLE_WITH_HOE;
    }

    public boolean canPerformAction(ItemStack pStack, ItemAbility pAction) {
        TagKey<Block> mineable = tfcAbilityFix$mineableTag(pStack);
        // Without a recognised mineable tag, every ability is refused.
        if (mineable == null) {
            return false;
        }
        if (mineable == BlockTags.MINEABLE_WITH_PICKAXE)
            return ItemAbilities.DEFAULT_PICKAXE_ACTIONS.contains(pAction);
        else if (mineable == BlockTags.MINEABLE_WITH_AXE)
            return ItemAbilities.DEFAULT_AXE_ACTIONS.contains(pAction);
        else if (mineable == BlockTags.MINEABLE_WITH_SHOVEL)
            return ItemAbilities.DEFAULT_SHOVEL_ACTIONS.contains(pAction);
        else if (mineable == BlockTags.MINEABLE_WITH_HOE)
            return ItemAbilities.DEFAULT_HOE_ACTIONS.contains(pAction);
        else
            return false;
    }
}
