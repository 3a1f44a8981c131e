/* Stand-in for FML's FMLInitializationEvent, not its code. */
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
