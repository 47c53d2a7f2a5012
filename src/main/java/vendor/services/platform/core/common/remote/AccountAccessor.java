package vendor.services.platform.core.common.remote;

/** Gives a service the account the client acts for. */
public interface AccountAccessor {
}
