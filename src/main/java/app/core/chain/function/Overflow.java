package app.core.chain.function;

/** What a buffer does when it is full. */
public interface Overflow {
}
