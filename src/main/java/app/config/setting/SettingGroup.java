/*
 * Mutable holder for a named, ordered, versioned group of Config objects.
 */
package app.config.setting;

import java.util.ArrayList;
import java.util.List;

import me.zalnevio.overwatchconfig.api.model.Config;

public class SettingGroup {

    public String name;
    public String description;
    public int order;
    public String version;
    public List<Config> configs;

    public SettingGroup() {
        this.name = "";
        this.description = "";
        this.order = 0;
        this.version = "";
        // Starts as an empty list rather than null, so configs can be added right away.
        this.configs = new ArrayList<>();
    }

    public SettingGroup(String name, String description, int order, String version, List<Config> configs) {
        this.name = name;
        this.description = description;
        this.order = order;
        this.version = version;
        // Keeps the caller's list reference as given, so a null list stays null and later changes
        // to the shared list show through here.
        this.configs = configs;
    }
}
