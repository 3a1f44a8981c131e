/* Stand-in for the game's Item, not its code. */
package net.minecraft.item;

public class Item {
}
