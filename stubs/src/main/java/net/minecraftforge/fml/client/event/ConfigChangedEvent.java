/* Stand-in for FML's ConfigChangedEvent, not its code. */
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {

    public final String modID;

    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    /** Posted when a mod's config screen is done. */
    public static class OnConfigChangedEvent extends ConfigChangedEvent {

        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
