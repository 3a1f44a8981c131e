/* Stand-in for FML's FMLPreInitializationEvent, not its code. */
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File configFile;

    public FMLPreInitializationEvent(File suggestedConfigurationFile) {
        configFile = suggestedConfigurationFile;
    }

    /**
     * FML derives this from its config folder and the mod id; here it is whatever file the
     * constructor got.
     */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
