package unnamed;

import io.ktor.http.Url;
import io.ktor.http.HttpMethod;
import io.ktor.util.Attributes;

/**
 * HTTP request data.
 */
public interface HttpRequestData extends TaskProvider, CoroutineScope4 {

    /** The request payload as {@link ContentBase}. */
    ContentBase getBody();

    /**
     * Additional information for the given request.
     */
    Attributes getAttributes();

    /**
     * The request's coroutine context, as CoroutineScope4 declares it.
     */
    @Override
    ElementContext getCoroutineContext();

    /** The {@link HttpMethod} of the request. */
    HttpMethod getMethod();

    /** The complete {@link Url} to which the request is directed. */
    Url getUrl();
}
