package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * The first and last steps of an API request, as the request builders in the build make them
 * (CommunityListRequest): before the URL, the call requires a logged-in user; last, before the
 * method is set, the trace headers are added. The callers name the steps in several ways.
 */
object RequestSetup {
    /** Fails unless a user is logged in. */
    @JvmStatic
    fun prepare(builder: HttpRequestBuilder) = builder.requireLoggedIn()

    @JvmStatic
    fun applyDefaults(builder: HttpRequestBuilder) = builder.requireLoggedIn()

    /** Adds the ucid, udid and trace-id headers. */
    @JvmStatic
    fun finish(builder: HttpRequestBuilder) = builder.addTraceHeaders()

    @JvmStatic
    fun applyHeaders(builder: HttpRequestBuilder) = builder.addTraceHeaders()

    @JvmStatic
    fun complete(builder: HttpRequestBuilder) = builder.addTraceHeaders()
}
