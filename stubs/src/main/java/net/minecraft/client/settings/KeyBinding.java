/* Stand-in for the game's KeyBinding, not its code: counts the presses of its key. */
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyBinding {

    private static final List<KeyBinding> bindings = new CopyOnWriteArrayList<>();

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        bindings.add(this);
    }

    /** Counts a press for every binding of that key. */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : bindings) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
            }
        }
    }

    /** True once for each counted press. */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
