/* Stand-in for the game's Potion, not its code: a potion made here takes its place by id. */
package net.minecraft.potion;

public class Potion {

    public static final Potion[] field_76425_a = new Potion[32];

    private final int liquidColour;

    public Potion(int id, int liquidColour) {
        this.liquidColour = liquidColour;
        field_76425_a[id] = this;
    }

    public int func_76401_j() {
        return liquidColour;
    }
}
