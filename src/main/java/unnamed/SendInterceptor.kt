/*
 * Acts as a send interceptor for a Ktor HttpClient: each intercept first cancels the call it
 * returned before, then passes the request through the client's sendPipeline and remembers the
 * resulting call. Each instance allows at most 20 sends, since sendCount is never reset.
 */
package unnamed

import kotlinx.coroutines.cancel
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient

class SendInterceptor(private val config: HttpClient) : HttpInterceptor {
    private var sendCount = 0
    private var lastCall: HttpClientCall? = null

    override suspend fun intercept(request: HttpRequestBuilder): HttpClientCall? {
        lastCall?.also { it.cancel(null) }

        // The check comes before the increment, so sends 1 to 20 proceed and the 21st throws.
        if (sendCount >= 20) {
            throw TooManySendsException(
                "Max send count 20 exceeded. " + "Consider increasing the property " + "maxSendCount if more is required.",
                6,
                false
            )
        }
        sendCount++

        val call = config.sendPipeline.execute(request, request.body)
        return when (call) {
            is HttpClientCall -> {
                lastCall = call
                call
            }

            else -> error("Failed to execute send pipeline. Expected [HttpClientCall], but received $call")
        }
    }
}
