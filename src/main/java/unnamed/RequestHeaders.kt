package unnamed

import io.ktor.client.request.HttpRequestBuilder

/** The step after an API request's URL is set: the request is logged (RequestLogger), under the names callers use. */
object RequestHeaders {
    @JvmStatic
    fun apply(builder: HttpRequestBuilder) = RequestLogger.log(builder)

    @JvmStatic
    fun applyDefaults(builder: HttpRequestBuilder) = RequestLogger.log(builder)
}
