package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * The request-builder step that SuspendTask.reportCommunity names "intercept", between the path and
 * the headers: the same step the other API helpers take as RequestLogger.log (one debug line with
 * the request's method and URL).
 */
object RequestInterceptor {
    @JvmStatic
    fun intercept(builder: HttpRequestBuilder) = RequestLogger.log(builder)
}
