package app.client.data.storage.entity;

/** A row of the heroes table. */
public class Hero {
    public String heroId;
    public String heroPortraitUrl;
    public String heroType;
    public int heroTypeId;
}
