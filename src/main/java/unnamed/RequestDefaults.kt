package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * Defaults of requests built without a logged-in check: the subdomain their API2 path goes to (the
 * signed-in user's region, as "/users/account" takes it) and the trace headers added last.
 */
object RequestDefaults {
    @JvmStatic
    fun baseUrl(builder: HttpRequestBuilder): String? = builder.getUserId()

    @JvmStatic
    fun applyHeaders(builder: HttpRequestBuilder) = builder.addTraceHeaders()
}
