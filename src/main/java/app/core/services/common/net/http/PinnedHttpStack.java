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

public class PinnedHttpStack implements AppUpdaterBottomSheetContainerBindingImpl {
    public final HttpStack httpStack;
    public SSLSocketFactory appVersion;
    public PinningInfoProvider pinningInfoProvider;
    // Set once building the pinned factory has been attempted, so it is not retried.
    public boolean CategoryViewBinder;

    public PinnedHttpStack() {
        this.httpStack = new HttpStack();
    }

    public PinnedHttpStack(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    /**
     * Only GET and POST pass additionalQueryParams into the url; PUT and DELETE send the url
     * unchanged.
     */
    public HttpRequest createRequest(HttpMethod method, String url, Map<String, String> additionalQueryParams) {
        HttpRequest request;
        switch (method) {
            case GET:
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

        // Pinning needs an https url, matched case-insensitively, and a provider; otherwise the
        // connection keeps its default factory.
        if (url != null && url.toLowerCase(Locale.US).startsWith("https") && this.pinningInfoProvider != null) {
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
     * Resetting both lets the next getSslSocketFactory call build the factory again.
     */
    public final synchronized void clearPinning() {
        CategoryViewBinder = false;
        appVersion = null;
    }

    public final synchronized SSLSocketFactory getSslSocketFactory() {
        // After a failed build appVersion stays null but the flag is set, so no retry happens
        // until clearPinning, and https requests are refused until then.
        if (appVersion == null && !CategoryViewBinder) {
            appVersion = createSslSocketFactory();
        }
        return appVersion;
    }

    public final SSLSocketFactory createSslSocketFactory() {
        synchronized (this) {
            // Set before trying so an exception, including a null provider, still counts as an
            // attempt.
            CategoryViewBinder = true;
            try {
                PinningInfoProvider pinningProvider = this.pinningInfoProvider;
                String tlsSsl = "TLS";
                SSLContext sslContext = SSLContext.getInstance(tlsSsl);
                PinningInfoProvider pinningInfoProvider = pinningProvider;
                SSLSocketFactory socketFactory = pinningInfoProvider.createPinnedFactory();
                return socketFactory;
            } catch (Exception e) {
                // Logs only when the Sdk's logger allows level 6, which is Log.ERROR.
                if (Sdk.getLogger().isLoggable("Fabric", 6)) {
                    Log.e("Fabric", "Exception while validating pinned certs", e);
                }
                return null;
            }
        }
    }
}
