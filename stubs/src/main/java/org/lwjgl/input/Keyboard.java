/*
 * Stand-in for LWJGL 2's keyboard, not its code: the real one needs a native game window. Keys are
 * pressed and released through setKeyDown, and may be polled from any thread.
 */
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {

    public static final int KEY_O = 24;
    public static final int KEY_LBRACKET = 26;
    public static final int KEY_RBRACKET = 27;
    public static final int KEY_BACKSLASH = 43;

    private static final Set<Integer> keysDown = new HashSet<>();

    public static synchronized boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }

    public static synchronized void setKeyDown(int key, boolean down) {
        if (down) {
            keysDown.add(key);
        } else {
            keysDown.remove(key);
        }
    }

    /** Key events are not queued here, so there is nothing to repeat. */
    public static void enableRepeatEvents(boolean enable) {
    }
}
