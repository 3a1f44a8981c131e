/* Stand-in for Forge's Event, not its code: what the event buses carry. */
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
