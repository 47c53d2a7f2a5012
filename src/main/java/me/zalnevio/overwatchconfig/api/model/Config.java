package me.zalnevio.overwatchconfig.api.model;

import java.util.List;

/** One entry of a config list as the server sends it. */
public class Config {
    /** "category", "holder", "switcher", "integer" or "selector". */
    public String type;
    public String id;
    /** A holder's or a selector's kind: 0 NORMAL, 1 COLLAPSING or COLOR. */
    public int itemType;
    public List<Object> options;
    public String defaultValue;
    public int min;
    public int max;
    public List<Config> children;
}
