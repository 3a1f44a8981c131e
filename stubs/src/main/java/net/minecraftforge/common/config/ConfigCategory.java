/* Stand-in for Forge's ConfigCategory, not its code: the properties of one category by name. */
package net.minecraftforge.common.config;

import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory {

    final Map<String, Property> properties = new TreeMap<>();
}
