/* Stand-in for the game's EntityPlayer, not its code: its state is kept in plain fields. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;

public class EntityPlayer extends EntityLivingBase {

    public InventoryPlayer field_71071_by = new InventoryPlayer();
    private final FoodStats foodStats = new FoodStats();
    public boolean usingItem;
    public int itemInUseTicks;

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    /** The stack in the selected hotbar slot. */
    public ItemStack func_70694_bm() {
        return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
    }

    public boolean func_71039_bw() {
        return usingItem;
    }

    public int func_71057_bx() {
        return usingItem ? itemInUseTicks : 0;
    }
}
