/*
 * Lists the four request methods that PinnedHttpStack can build.
 */
package app.core.services.common.net.http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
