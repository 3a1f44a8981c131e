/*
 * Forge listener for key input: the enable binding toggles Chroma via Disable or Enable(true),
 * chosen by the flag Chroma.enabled, and the options binding opens GuiScreenOptions.
 */
package info.belrabex.chroma;

import info.belrabex.chroma.gui.GuiScreenOptions;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyInputHandler {
    public Chroma mod;

    public KeyInputHandler(Chroma mod) {
        this.mod = mod;
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if(KeyBindings.chromaEnable.func_151468_f()) {
            if(Chroma.enabled)
                Chroma.instance.Disable();
            else
                Chroma.instance.Enable(true);
        }

        // Checked independently of the enable binding, so one event can trigger both.
        if(KeyBindings.chromaOptions.func_151468_f()) {
        	System.out.println("Showing Chroma options...");
        	Minecraft.func_71410_x().func_147108_a(new GuiScreenOptions());
        }
    }
}
