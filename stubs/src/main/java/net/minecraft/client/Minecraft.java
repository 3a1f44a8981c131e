/*
 * Stand-in for the game (Minecraft 1.8's client), not its code: holds the player and the open
 * screen, and takes the input that the real game reads in its own loop through plain methods.
 */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

public class Minecraft {

    private static Minecraft theMinecraft;

    /** The player, or null when no world is loaded. */
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;

    /** Creates the game; it is the one func_71410_x answers from then on. */
    public Minecraft() {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            // The scaled size of an 854x480 window
            screen.func_146280_a(this, 427, 240);
        }
    }

    /** A key goes down: the bindings with its code count a press, then key input is posted. */
    public void pressKey(int keyCode) {
        Keyboard.setKeyDown(keyCode, true);
        KeyBinding.func_74507_a(keyCode);
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    public void releaseKey(int keyCode) {
        Keyboard.setKeyDown(keyCode, false);
    }

    /** One client tick. */
    public void tick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
    }
}
