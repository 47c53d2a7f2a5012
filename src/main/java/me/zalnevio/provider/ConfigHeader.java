package me.zalnevio.provider;

/** One entry of the server's header list: which config ("heroes", "hero", "extra", "language") changed when. */
public class ConfigHeader {
    public String type;
    public String id;
    public long timestamp;
}
