package app.analytics.client.core.wrapper;

/** A value handed to the measurement service as an opaque wrapper. */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
