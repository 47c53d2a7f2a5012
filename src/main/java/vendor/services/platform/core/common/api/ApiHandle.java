package vendor.services.platform.core.common.api;

/** A client of a service API, with its options type O. */
public interface ApiHandle<O> {
    boolean isReady();
}
