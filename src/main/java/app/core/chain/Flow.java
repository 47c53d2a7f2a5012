package app.core.chain;

/** A flow of elements of type T that links can build on. */
public abstract class Flow<T> implements Head<T> {
}
