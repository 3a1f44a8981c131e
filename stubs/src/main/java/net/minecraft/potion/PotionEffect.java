/* Stand-in for the game's PotionEffect, not its code. */
package net.minecraft.potion;

public class PotionEffect {

    private final int potionId;

    public PotionEffect(int potionId) {
        this.potionId = potionId;
    }

    public int func_76456_a() {
        return potionId;
    }
}
