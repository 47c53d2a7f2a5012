/*
 * Holds one author entry as final fields: a name, an avatar resource id, a description kept as an
 * int and a url.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class ApplicationAuthorItem {

    public final String name;
    public final int avatarResId;
    public final int description;
    public final String url;

    public ApplicationAuthorItem(String name, int avatarResId, int description, String url) {
        this.name = name;
        this.avatarResId = avatarResId;
        this.description = description;
        this.url = url;
    }
}
