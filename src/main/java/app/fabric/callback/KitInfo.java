/*
 * Holds a kit's identifier, version and path as public final fields. Only the version also has a
 * getter.
 */
package app.fabric.callback;

/**
 * Identifier, version and path of a kit.
 */
public class KitInfo {

    final public String identifier;
    final public String version;
    final public String path;

    public KitInfo(String identifier, String version, String path) {
        this.identifier = identifier;
        this.version = version;
        this.path = path;
    }

    public String getVersion() {
        return version;
    }
}
