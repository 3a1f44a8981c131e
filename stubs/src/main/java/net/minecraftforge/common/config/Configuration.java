/*
 * Stand-in for Forge's Configuration, not its code: categories of typed properties, kept in a plain
 * text file a person can edit, for example:
 *
 * general {
 *     # comment
 *     B:name=true
 *     S:list <
 *         item
 *      >
 * }
 */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {

    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<>();

    public Configuration(File file) {
        // Forge's constructor already loads the file; this stub holds nothing until load is
        // called.
        this.file = file;
    }

    public File getConfigFile() {
        return file;
    }

    public ConfigCategory getCategory(String name) {
        return categories.computeIfAbsent(name, key -> new ConfigCategory());
    }

    /** Reads the file in place of what is held; a missing file holds nothing. */
    public void load() {
        categories.clear();
        if (!file.exists()) {
            return;
        }
        try {
            ConfigCategory category = null;
            Property list = null;
            List<String> items = new ArrayList<>();
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (list != null) {
                    if (line.equals(">")) {
                        list.values = items.toArray(new String[items.size()]);
                        list = null;
                    } else {
                        items.add(line);
                    }
                } else if (line.isEmpty() || line.startsWith("#") || line.equals("}")) {
                    continue;
                } else if (line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (line.endsWith("<")) {
                    list = new Property(line.charAt(0));
                    items.clear();
                    category.properties.put(line.substring(2, line.length() - 1).trim(), list);
                } else {
                    int equals = line.indexOf('=');
                    Property property = new Property(line.charAt(0));
                    property.value = line.substring(equals + 1);
                    category.properties.put(line.substring(2, equals), property);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
            text.append('\n').append(category.getKey()).append(" {\n");
            for (Map.Entry<String, Property> entry : category.getValue().properties.entrySet()) {
                Property property = entry.getValue();
                if (property.comment != null) {
                    text.append("    # ").append(property.comment).append('\n');
                }
                text.append("    ").append(property.type).append(':').append(entry.getKey());
                if (property.values == null) {
                    text.append('=').append(property.value).append("\n\n");
                } else {
                    text.append(" <\n");
                    for (String item : property.values) {
                        text.append("        ").append(item).append('\n');
                    }
                    text.append("     >\n\n");
                }
            }
            text.append("}\n");
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            parent.mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The property, added with the default first when the category does not hold it. */
    private Property get(String category, String key, char type, String value, String[] values) {
        Property property = getCategory(category).properties.get(key);
        if (property == null) {
            property = new Property(type);
            property.value = value;
            property.values = values;
            getCategory(category).properties.put(key, property);
        }
        return property;
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, 'B', String.valueOf(defaultValue), null);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, 'I', String.valueOf(defaultValue), null);
    }

    public Property get(String category, String key, String[] defaultValues, String comment) {
        Property property = get(category, key, 'S', null, defaultValues.clone());
        property.comment = comment;
        return property;
    }

    /**
     * Forge appends the default to the comment and gives the default for a value that is not a
     * boolean; here the comment is kept plain and anything but true, in any case, gives false.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment;
        return Boolean.parseBoolean(property.value);
    }

    /** A stored value outside min..max is replaced by the default. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment;
        int value = Integer.parseInt(property.value);
        // Forge clamps an out-of-range value to the bound and leaves the stored value alone; this
        // stub writes back the default, so with range 1..10 and default 5 a stored 12 gives 5, not
        // 10.
        if (value < minValue || value > maxValue) {
            property.set(defaultValue);
            return defaultValue;
        }
        return value;
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        return get(category, name, defaultValues, comment).values.clone();
    }
}
