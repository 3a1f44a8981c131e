/* Stand-in for Forge's Property, not its code: one typed value, or a list, of a Configuration. */
package net.minecraftforge.common.config;

public class Property {

    /** B (boolean), I (int) or S (string), as written in the file. */
    final char type;
    String value;
    String[] values;
    String comment;

    Property(char type) {
        this.type = type;
    }

    public void set(boolean value) {
        this.value = String.valueOf(value);
    }

    public void set(int value) {
        this.value = String.valueOf(value);
    }

    public void set(String[] values) {
        this.values = values.clone();
    }
}
