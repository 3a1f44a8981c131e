/*
 * Creates two key bindings, backslash for enable and O for options, both under
 * "key.chroma.chroma", and registers them with Forge; the static fields are null until init runs.
 */
package info.belrabex.chroma;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class KeyBindings {

    public static KeyBinding chromaEnable;
    public static KeyBinding chromaOptions;

    public static void init() {
        chromaEnable = new KeyBinding("key.enable", Keyboard.KEY_BACKSLASH, "key.chroma.chroma");
        chromaOptions = new KeyBinding("key.options", Keyboard.KEY_O, "key.chroma.chroma");

        ClientRegistry.registerKeyBinding(chromaEnable);
        ClientRegistry.registerKeyBinding(chromaOptions);
    }
}
