/* Stand-in for the game's InventoryPlayer, not its code. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    public static int func_70451_h() {
        return 9;
    }
}
