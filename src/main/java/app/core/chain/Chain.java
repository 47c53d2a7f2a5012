package app.core.chain;

/** A step of a chain, giving elements of type T. */
public abstract class Chain<T> {
}
