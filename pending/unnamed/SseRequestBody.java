/*
 * Wraps another request body for a server-sent events request. Length, content type and body all
 * come from the delegate. The headers are the delegate's plus Accept set to the text event-stream
 * type and Cache-Control no-store, built once in the constructor.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;

public final class SseRequestBody extends ContentBase {
    /**
     * The contentLength, isStreaming and isRepeatable given to the constructor are only stored
     * here; getContentLength reports the delegate's value instead.
     */
    public final long contentLength;
    public final ContentBase delegate;
    public final HeadersImpl headers;
    public final boolean isRepeatable;
    public final boolean isStreaming;

    public SseRequestBody(long contentLength, boolean isStreaming, boolean isRepeatable, ContentBase delegate) {
        delegate.getClass();
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.isStreaming = isStreaming;
        this.isRepeatable = isRepeatable;
        HeadersBuilder builder = new HeadersBuilder(4);
        builder.addAll(delegate.getHeaders());
        List emptyList = ListConstants.EMPTY;
        ContentType acceptType = ContentType.Text.INSTANCE.getEventStream();
        Set emptySet = SetConstants.EMPTY;
        acceptType.getClass();
        builder.add("Accept", acceptType.toString());
        builder.add("Cache-Control", "no-store");
        this.headers = builder.build();
    }

    @Override
    public final Long getContentLength() {
        return this.delegate.getContentLength();
    }

    @Override
    public final ContentType getContentType() {
        return this.delegate.getContentType();
    }

    @Override
    public final ConfigHolder getHeaders() {
        return this.headers;
    }

    @Override
    public final ContentSource getBody() {
        return this.delegate.getBody();
    }

    @Override
    public final String toString() {
        return "SSEClientContent";
    }
}
