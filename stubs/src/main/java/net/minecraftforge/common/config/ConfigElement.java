/* Stand-in for Forge's ConfigElement, not its code: a category or property as a config screen lists it. */
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {

    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    /** One element for each property of the category. */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<>();
        for (Property child : category.properties.values()) {
            children.add(new ConfigElement(child));
        }
        return children;
    }
}
