package unnamed;

import io.ktor.http.ContentType;

/**
 * The media types the API requests send. Both JSON and DEFAULT are application/json: the request
 * bodies are serialized JSON.
 */
public final class MediaTypes {
    public static final ContentType JSON = ContentType.Application.INSTANCE.getJson();
    public static final ContentType DEFAULT = JSON;

    private MediaTypes() {
    }
}
