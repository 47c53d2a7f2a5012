package me.zalnevio.config.languages.model;

public class Language {
    public String id;
    /** The system language code this language is chosen for, e.g. "en". */
    public String code;
    public long timestamp;
}
