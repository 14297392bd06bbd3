package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.URLBuilderKt;

/** Request set-up helpers for ktor request builders. */
public final class RequestUtil {
    private RequestUtil() {
    }

    /** Points the builder at url and, when path is given, appends it as (already encoded) path segments. */
    public static void set(HttpRequestBuilder builder, String url, String path) {
        HttpRequestKt.url(builder, url);
        if (path != null && !path.isEmpty()) {
            URLBuilderKt.appendEncodedPathSegments(builder.getUrl(), path);
        }
    }
}
