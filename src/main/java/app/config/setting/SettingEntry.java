/*
 * Mutable holder for one named setting with its description, value and index; the no-argument
 * constructor sets each string to empty and the index to zero.
 */
package app.config.setting;

public class SettingEntry {

    public String name;

    public String description;

    public String value;

    public int index;

    public SettingEntry() {
        this.name = "";
        this.description = "";
        this.value = "";
        this.index = 0;
    }

    public SettingEntry(String name, String description, String value, int index) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.index = index;
    }
}
