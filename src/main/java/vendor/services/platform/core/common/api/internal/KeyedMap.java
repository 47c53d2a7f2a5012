package vendor.services.platform.core.common.api.internal;

import java.util.HashMap;

/** Values kept by key. */
public class KeyedMap<K, V> extends HashMap<K, V> {
}
