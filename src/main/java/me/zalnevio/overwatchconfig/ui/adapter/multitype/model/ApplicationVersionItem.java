/*
 * Holds one version string in a final field, set once in the constructor.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class ApplicationVersionItem {

    public final String version;

    public ApplicationVersionItem(String version) {
        this.version = version;
    }
}
