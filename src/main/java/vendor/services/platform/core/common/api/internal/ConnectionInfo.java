/*
 * Mutable holder pairing an API handle with its client key and call.
 */
package vendor.services.platform.core.common.api.internal;

import vendor.services.platform.core.common.api.ApiHandle;

public final class ConnectionInfo {

    public ApiHandle<?> client;
    public int clientKey;
    public ApiCall callback;

}
