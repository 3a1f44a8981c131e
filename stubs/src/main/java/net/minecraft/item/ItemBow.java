/* Stand-in for the game's bow, not its code. */
package net.minecraft.item;

public class ItemBow extends Item {
}
