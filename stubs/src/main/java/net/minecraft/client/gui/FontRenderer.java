/* Stand-in for the game's font renderer, not its code: it draws nothing. */
package net.minecraft.client.gui;

public class FontRenderer {

    /** Draws nothing, so the text ends where it begins. */
    public int func_78276_b(String text, int x, int y, int colour) {
        return x;
    }
}
