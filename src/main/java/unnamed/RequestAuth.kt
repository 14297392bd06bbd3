package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * Steps of requests that need no logged-in user (registration, location): sign logs the request
 * once its URL is set (authentication itself is the client's auth plugin); apply adds the trace
 * headers last.
 */
object RequestAuth {
    @JvmStatic
    fun sign(builder: HttpRequestBuilder) = RequestLogger.log(builder)

    @JvmStatic
    fun apply(builder: HttpRequestBuilder) = builder.addTraceHeaders()
}
