package me.zalnevio.overwatchconfig.api.model;

/** A hero as the server lists it. */
public class Hero {
    public String id;
    public String portraitUrl;
    public String type;
    public int typeId;
}
