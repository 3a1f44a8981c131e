/* Stand-in for Forge's ClientRegistry, not its code. */
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    /** Would list the binding in the game's controls screen, which is not stood in. */
    public static void registerKeyBinding(KeyBinding binding) {
    }
}
