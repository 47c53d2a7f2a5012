package vendor.services.platform.core.common.api;

/** A service API. */
public final class ApiDefinition {

    /** Identifies the clients of one API. */
    public static final class ClientKey<C> {
    }
}
