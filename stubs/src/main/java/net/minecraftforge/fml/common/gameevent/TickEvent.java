/* Stand-in for FML's TickEvent, not its code. */
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {

    public static class ClientTickEvent extends TickEvent {
    }
}
