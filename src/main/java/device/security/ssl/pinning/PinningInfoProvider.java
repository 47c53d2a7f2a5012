package device.security.ssl.pinning;

import javax.net.ssl.SSLSocketFactory;

/** Makes the socket factory that accepts only the pinned certificates. */
public interface PinningInfoProvider {
    SSLSocketFactory createPinnedFactory() throws Exception;
}
