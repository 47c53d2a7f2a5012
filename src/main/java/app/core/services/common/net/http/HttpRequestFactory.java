/*
 * Interface implemented by PinnedHttpStack; it declares no methods itself.
 */
package app.core.services.common.net.http;

public interface HttpRequestFactory {

}
