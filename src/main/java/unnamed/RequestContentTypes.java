package unnamed;

import io.ktor.http.ContentType;

/**
 * The content type the app's JSON requests are sent with.
 */
public final class RequestContentTypes {
    /** application/json */
    public static final ContentType a = ContentType.Application.INSTANCE.getJson();

    private RequestContentTypes() {
    }
}
