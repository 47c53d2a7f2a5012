package app.core.chain.internal;

/** A step that reads from a source of elements of type T. */
public interface HasSource<T> {
}
