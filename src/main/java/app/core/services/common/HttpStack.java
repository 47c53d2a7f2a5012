package app.core.services.common;

/** The plain HTTP stack that PinnedHttpStack sits on. */
public class HttpStack {
}
