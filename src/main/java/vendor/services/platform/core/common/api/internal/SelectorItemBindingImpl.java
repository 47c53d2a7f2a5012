/*
 * ApiCall whose subclasses supply the Capability array for a given client state; the version goes
 * to ApiCall.
 */
package vendor.services.platform.core.common.api.internal;

import vendor.services.platform.core.common.Capability;

public abstract class SelectorItemBindingImpl extends ApiCall {

    public SelectorItemBindingImpl(int version) {
        super(version);
    }

    public abstract Capability[] getItems(ApiManager.ClientState<?> key);
}
