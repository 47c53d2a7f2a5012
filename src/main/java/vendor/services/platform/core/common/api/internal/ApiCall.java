package vendor.services.platform.core.common.api.internal;

/** A call to a service API, made at a version of the API. */
public abstract class ApiCall {
    public final int version;

    public ApiCall(int version) {
        this.version = version;
    }
}
