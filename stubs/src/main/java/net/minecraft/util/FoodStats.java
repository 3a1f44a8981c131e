/* Stand-in for the game's FoodStats, not its code. */
package net.minecraft.util;

public class FoodStats {

    public int foodLevel = 20;

    public int func_75116_a() {
        return foodLevel;
    }
}
