/*
 * Plain holder for one configs-table row. Its fields are public and mutable, and the no-argument
 * constructor leaves them null or zero so they can be filled one at a time.
 */
package app.storage.entity;

import java.util.List;

import me.zalnevio.overwatchconfig.api.model.Config;

/** A row of the configs table: one hero's or one extra config list. */
public class ConfigEntity {
    public String configId;
    public String configName;
    public int configIndex;
    public String configType;
    public List<Config> configContent;

    public ConfigEntity() {
    }

    /**
     * Sets all five fields as given and stores the configContent list reference, not a copy.
     */
    public ConfigEntity(String configId, String configName, int configIndex, String configType, List<Config> configContent) {
        this.configId = configId;
        this.configName = configName;
        this.configIndex = configIndex;
        this.configType = configType;
        this.configContent = configContent;
    }
}
