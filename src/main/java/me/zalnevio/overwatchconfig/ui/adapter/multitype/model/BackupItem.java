/*
 * Holds a backup's name, timestamp and size, all final and fixed at construction.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class BackupItem {

    public final String name;
    public final long timestamp;
    public final long size;

    public BackupItem(String name, long timestamp, long size) {
        this.name = name;
        this.timestamp = timestamp;
        this.size = size;
    }
}
