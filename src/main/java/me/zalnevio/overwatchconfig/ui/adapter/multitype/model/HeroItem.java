/*
 * An Item for a hero that adds a portrait url and a hero type string, both final.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class HeroItem extends Item {

    public final String portraitUrl;
    public final String heroType;

    public HeroItem(String id, String portraitUrl, String heroType) {
        super(id);
        this.portraitUrl = portraitUrl;
        this.heroType = heroType;
    }
}
