/* Stand-in for FML's IConfigElement, not its code: an entry of a config screen. */
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
}
