/*
 * Builds HttpRequest objects for four HTTP methods and, for https URLs when a pinning provider is
 * set, installs a certificate-pinned SSL socket factory on each connection. The pinned factory is
 * built lazily on first need and cached under the object's lock, and clearPinning resets the cache
 * so the next https request rebuilds it. With no provider assigned, https requests keep the
 * connection's default SSL settings.
 */
package app.core.services.common.net.http;

import com.github.kevinsawicki.http.HttpRequest;

import device.security.ssl.pinning.PinningInfoProvider;

import app.core.services.common.HttpStack;
import app.fabric.callback.Sdk;

import android.util.Log;

import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;

public class PinnedHttpStack implements HttpRequestFactory {
    public final HttpStack httpStack;
    /**
     * Cached pinned factory, null until built or after clearPinning.
     */
    public SSLSocketFactory sslSocketFactory;
    /**
     * Must be set before a request for pinning to apply.
     */
    public PinningInfoProvider pinningInfoProvider;
    // Set once building the pinned factory has been attempted, so it is not retried.
    public boolean pinningAttempted;

    public PinnedHttpStack() {
        this.httpStack = new HttpStack();
    }

    public PinnedHttpStack(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    public HttpRequest createRequest(HttpMethod method, String url, Map<String, String> additionalQueryParams) {
        HttpRequest request;
        switch (method) {
            case GET:
                // GET and POST append the query params and encode the result, e.g. base with {k=v}
                // becomes base?k=v; PUT and DELETE ignore additionalQueryParams.
                request = new HttpRequest(HttpRequest.encode(HttpRequest.append(url, additionalQueryParams)), "GET");
                break;
            case POST:
                request = new HttpRequest(HttpRequest.encode(HttpRequest.append(url, additionalQueryParams)), "POST");
                break;
            case PUT:
                request = new HttpRequest(url, "PUT");
                break;
            case DELETE:
                request = new HttpRequest(url, "DELETE");
                break;
            default:
                throw new IllegalArgumentException("Unsupported HTTP method!");
        }

        // Locale.US keeps the lowercase check locale-independent, so "HTTPS" also matches.
        if (url != null && url.toLowerCase(Locale.US).startsWith("https") && this.pinningInfoProvider != null) {
            // The cast below holds because the URL is https.
            SSLSocketFactory pinnedSslSocketFactory = getSslSocketFactory();
            // Null means building failed; the request is refused rather than sent unpinned.
            if (pinnedSslSocketFactory != null) {
                ((HttpsURLConnection) request.getConnection()).setSSLSocketFactory(pinnedSslSocketFactory);
            } else {
                throw new HttpRequest.HttpRequestException(new SSLException("Pinned certificates could not be validated"));
            }
        }

        return request;
    }

    /**
     * Resetting both fields lets the next getSslSocketFactory call build again.
     */
    public final synchronized void clearPinning() {
        pinningAttempted = false;
        sslSocketFactory = null;
    }

    public final synchronized SSLSocketFactory getSslSocketFactory() {
        // After a failed build sslSocketFactory stays null but the flag is set, so no retry happens
        // until clearPinning, and https requests are refused until then.
        if (sslSocketFactory == null && !pinningAttempted) {
            sslSocketFactory = createSslSocketFactory();
        }
        return sslSocketFactory;
    }

    /**
     * Locks this, which getSslSocketFactory already holds, so the call re-enters the same lock.
     */
    public final SSLSocketFactory createSslSocketFactory() {
        synchronized (this) {
            // Set before the try, so a failed build also counts as attempted.
            pinningAttempted = true;
            try {
                // If TLS is unavailable this throws and is handled like a provider failure.
                SSLContext.getInstance("TLS");
                return pinningInfoProvider.createPinnedFactory();
            } catch (Exception e) {
                // Logs only when the Sdk's logger allows Log.ERROR.
                if (Sdk.getLogger().isLoggable("Fabric", Log.ERROR)) {
                    Log.e("Fabric", "Exception while validating pinned certs", e);
                }
                return null;
            }
        }
    }
}
