/*
 * Tests the ability fix on hand-built stacks. Each stack's TOOL component is built from tagged or
 * untagged block sets, and canPerformAction is asked about named abilities. The cases show that
 * the first rule with a mineable tag picks the ability set, and that a stack with no such rule
 * gets no ability.
 */
package com.brirevel.tfcabilityfix.mixin;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ItemAbility;

import org.junit.Test;

public class ToolItemMixinTest {

    /**
     * An anonymous subclass gives an instance on which canPerformAction can be called directly.
     */
    private final ToolItemMixin toolItem = new ToolItemMixin() { };

    /**
     * An untagged block set: unwrapKey is empty, so no mineable tag can match it.
     */
    private static final HolderSet<Block> DIRECT = Optional::empty;

    private static HolderSet<Block> tag(TagKey<Block> key) {
        return () -> Optional.of(key);
    }

    @SafeVarargs
    private static ItemStack stack(HolderSet<Block>... rules) {
        ItemStack stack = new ItemStack();
        // Each argument becomes one rule, in argument order, and the first-match cases depend on
        // that order.
        stack.set(DataComponents.TOOL, new Tool(Arrays.stream(rules).map(Tool.Rule::new).toList()));
        return stack;
    }

    private boolean can(ItemStack stack, String ability) {
        return toolItem.canPerformAction(stack, new ItemAbility(ability));
    }

    @Test
    public void axeStripsButDoesNotDigAsPickaxe() {
        ItemStack axe = stack(tag(BlockTags.MINEABLE_WITH_AXE));
        assertTrue(can(axe, "axe_strip"));
        assertFalse(can(axe, "pickaxe_dig"));
    }

    @Test
    public void firstMineableRuleDecides() {
        HolderSet<Block> leaves = tag(new TagKey<>("leaves"));
        // The untagged set and the leaves tag are skipped, so the pickaxe rule decides before the
        // axe rule is reached.
        assertTrue(can(stack(DIRECT, leaves, tag(BlockTags.MINEABLE_WITH_PICKAXE), tag(BlockTags.MINEABLE_WITH_AXE)), "pickaxe_dig"));
        assertTrue(can(stack(leaves, tag(BlockTags.MINEABLE_WITH_SHOVEL)), "shovel_flatten"));
        assertTrue(can(stack(tag(BlockTags.MINEABLE_WITH_HOE)), "hoe_till"));
    }

    @Test
    public void noToolOrNoMineableRuleIsRefused() {
        assertFalse(can(new ItemStack(), "pickaxe_dig"));
        // The stack has rules, but none names a mineable tag, so the answer is false.
        assertFalse(can(stack(DIRECT, tag(new TagKey<>("leaves"))), "pickaxe_dig"));
    }
}
