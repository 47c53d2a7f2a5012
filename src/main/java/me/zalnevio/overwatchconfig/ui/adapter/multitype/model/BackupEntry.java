/*
 * Describes one saved setting of a backup, keyed by hero and setting key, whose value is held as a
 * string and whose type field names how to read it.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BackupEntry {

    public static final String TYPE_INTEGER = "integer";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_BOOLEAN = "boolean";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public final String id;
    public final String heroId;
    public final String key;
    public String value;
    @Type
    public String type;

    public BackupEntry(String heroId, String key, String value, @Type String type) {
        // The id joins the two parts with an underscore, e.g. heroId "a" and key "b" give "a_b".
        this.id = heroId + "_" + key;
        this.heroId = heroId;
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
