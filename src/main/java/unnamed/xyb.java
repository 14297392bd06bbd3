package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMessagePropertiesKt;

/**
 * Puts a Content-Type header on a request being built (ktor's contentType setter).
 */
public final class xyb {
    private xyb() {
    }

    public static void d(HttpMessageBuilder builder, ContentType type) {
        HttpMessagePropertiesKt.contentType(builder, type);
    }
}
