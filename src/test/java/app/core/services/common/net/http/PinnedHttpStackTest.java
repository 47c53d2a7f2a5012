/*
 * Checks how PinnedHttpStack builds requests. For each method it checks where the parameters go.
 * For https URLs it checks how the pinned socket factory is fetched, that a failed fetch is not
 * retried, and that clearPinning lets the next request ask again.
 */
package app.core.services.common.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.github.kevinsawicki.http.HttpRequest;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import support.AppTest;

public class PinnedHttpStackTest extends AppTest {

    @Test
    public void getAndPostCarryTheEncodedParamsPutAndDeleteKeepTheUrl() {
        PinnedHttpStack stack = new PinnedHttpStack();
        // A LinkedHashMap keeps insertion order, so the query string is predictable: q, then n.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a b");
        params.put("n", "1");
        for (HttpMethod method : new HttpMethod[]{HttpMethod.GET, HttpMethod.POST}) {
            HttpRequest request = stack.createRequest(method, "http://localhost/find", params);
            // The space in "a b" becomes %20, and the pairs follow ? and are joined by &.
            assertEquals("http://localhost/find?q=a%20b&n=1", request.url().toString());
            assertEquals(method.name(), request.method());
        }
        for (HttpMethod method : new HttpMethod[]{HttpMethod.PUT, HttpMethod.DELETE}) {
            // PUT and DELETE leave the URL as given, even with params.
            assertEquals("http://localhost/item", stack.createRequest(method, "http://localhost/item", params).url().toString());
        }
    }

    @Test
    public void httpsGetsThePinnedFactoryAndAFailedOneWaitsForClearPinning() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        SSLSocketFactory pinned = context.getSocketFactory();
        // One-element arrays let the lambda change values it captures, since captured locals must
        // be effectively final.
        int[] calls = {0};
        boolean[] failing = {true};
        PinnedHttpStack stack = new PinnedHttpStack();
        stack.pinningInfoProvider = () -> {
            calls[0]++;
            if (failing[0]) throw new Exception("bad pins");
            return pinned;
        };
        for (int i = 0; i < 2; i++) {
            assertThrows(HttpRequest.HttpRequestException.class,
                    () -> stack.createRequest(HttpMethod.GET, "https://localhost/a", Collections.emptyMap()));
        }
        // There were two failing requests but only one provider call, so the second request failed
        // without asking the provider again.
        assertEquals(1, calls[0]);

        failing[0] = false;
        stack.clearPinning();
        // An upper-case HTTPS scheme still gets the pinned factory, and so does PUT. Only the
        // factory's identity is compared.
        HttpRequest request = stack.createRequest(HttpMethod.PUT, "HTTPS://localhost/a", Collections.emptyMap());
        assertSame(pinned, ((HttpsURLConnection) request.getConnection()).getSSLSocketFactory());
        assertEquals(2, calls[0]);
    }
}
