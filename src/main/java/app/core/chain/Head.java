package app.core.chain;

/** What a link of a chain builds on. */
public interface Head<T> {
}
