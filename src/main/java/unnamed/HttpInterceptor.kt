package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder

/**
 * Sends a request on behalf of the client and returns the call it made.
 */
interface HttpInterceptor {
    suspend fun intercept(request: HttpRequestBuilder): HttpClientCall?
}
