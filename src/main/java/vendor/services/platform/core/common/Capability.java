package vendor.services.platform.core.common;

/** A feature a service offers. */
public class Capability {
}
