/*
 * Stand-in for the game's GuiScreen, not its code: draws nothing, keeps the buttons, and takes the
 * mouse input that the real game reads in its own loop through plain methods.
 */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q = new FontRenderer();
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_146276_q_() {
    }

    protected void func_146284_a(GuiButton button) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButton button : field_146292_n) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                selectedButton = button;
                func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    public void func_146269_k() throws IOException {
    }

    public void func_146281_b() {
    }

    /** The left mouse button goes down at x, y. */
    public void clickMouse(int x, int y) {
        func_73864_a(x, y, 0);
    }

    /** One frame with the left button held, moved to x, y: the screen is drawn, then dragged. */
    public void dragMouse(int x, int y) {
        func_73863_a(x, y, 0.0F);
        func_146273_a(x, y, 0, 0L);
    }

    /** The left mouse button comes up at x, y. */
    public void releaseMouse(int x, int y) {
        func_146286_b(x, y, 0);
    }
}
