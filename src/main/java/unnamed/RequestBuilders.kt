package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * Starts an API request the way EventApiHandler's other requests start: a new builder, then
 * RequestSetup.prepare (the call requires a logged-in user).
 */
object RequestBuilders {
    @JvmStatic
    fun create(): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        RequestSetup.prepare(builder)
        return builder
    }
}
