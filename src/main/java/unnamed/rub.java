package unnamed;

import io.ktor.client.request.HttpRequestBuilder;

/**
 * Points a request at one of the app's API endpoints: the short names the request code uses for
 * UrlUtils' endpoint setters.
 */
public final class rub {
    private rub() {
    }

    /** The CAPI2 endpoint joined with path. */
    public static void d(HttpRequestBuilder builder, String path) {
        UrlUtils.applyCapi2Endpoint(builder, path);
    }

    /** The CAPI3 endpoint joined with path. */
    public static void e(HttpRequestBuilder builder, String path) {
        UrlUtils.applyCapi3Endpoint(builder, path);
    }

    /** The local API2 endpoint, with an optional subdomain (mask bit 2 drops it), joined with path. */
    public static void f(HttpRequestBuilder builder, String path, String subdomain, int mask) {
        UrlUtils.applyLocalApi2Endpoint(builder, path, subdomain, mask);
    }

    /**
     * The local web endpoint joined with path; a url override replaces base and subdomain (mask bit
     * 2 drops the subdomain, bit 4 the override).
     */
    public static void g(HttpRequestBuilder builder, String path, String subdomain, String urlOverride, int mask) {
        UrlUtils.applyLocalWebEndpoint(builder, path, subdomain, urlOverride, mask);
    }

    /** The API2 endpoint, with an optional subdomain (mask bit 2 drops it), joined with path. */
    public static void h(HttpRequestBuilder builder, String path, String subdomain, int mask) {
        UrlUtils.applyApi2Endpoint(builder, path, subdomain, mask);
    }
}
