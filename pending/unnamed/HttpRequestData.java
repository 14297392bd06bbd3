package unnamed;

import io.ktor.http.Url;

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
     * Redeclared from CoroutineScope4 so that it returns ScopeContext.
     */
    @Override
    ScopeContext getCoroutineContext();

    /** The {@link RequestMethod} of the request. */
    RequestMethod getMethod();

    /** The complete {@link Url} to which the request is directed. */
    Url getUrl();
}
