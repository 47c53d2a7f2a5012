/*
 * Holds only a mutable cache keyed by API client keys.
 */
package vendor.services.platform.core.common.api.internal;

import vendor.services.platform.core.common.api.ApiDefinition;

public final class SelectorItemBinding {

    public KeyedMap<ApiDefinition.ClientKey, ?> cache;

}
