package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMessagePropertiesKt;

/** Sets a request's Content-Type header: forwards to ktor's HttpMessageBuilder.contentType(type). */
public final class ContentTypeUtils {
    private ContentTypeUtils() {
    }

    public static void setContentType(HttpMessageBuilder builder, ContentType type) {
        HttpMessagePropertiesKt.contentType(builder, type);
    }
}
