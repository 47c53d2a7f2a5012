package app.core.chain.function;

/** Takes each element. */
public interface Handler<T> {
    void accept(T t);
}
