package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;

/**
 * The body a request sends: its type, length, status and extra headers, each unknown (null, or
 * no headers) unless the kind of content says otherwise. Subclasses are the kinds of body: empty
 * content, content written by a processor, SSE request bodies and session-read content.
 */
public abstract class ContentBase {

    /** The body's media type; null when the content does not say. */
    public ContentType getContentType() {
        return null;
    }

    /** The body's length in bytes; null when not known in advance. */
    public Long getContentLength() {
        return null;
    }

    /** The status to answer with; null for request bodies. */
    public HttpStatusCode getStatus() {
        return null;
    }

    /** Headers the content adds to the message; none by default. */
    public Headers getHeaders() {
        return Headers.Companion.getEmpty();
    }
}
