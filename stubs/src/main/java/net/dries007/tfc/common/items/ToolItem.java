// Stand-in for the survival mod's ToolItem, the ability mixin's target.
package net.dries007.tfc.common.items;

public class ToolItem {
}
