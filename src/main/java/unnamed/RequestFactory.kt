package unnamed

import io.ktor.client.request.HttpRequestBuilder

/** Makes the empty request builders the app's API calls start from. */
object RequestFactory {
    /** A new, empty request builder. */
    @JvmStatic
    fun newRequest(): HttpRequestBuilder = HttpRequestBuilder()

    /** Same as [newRequest]. */
    @JvmStatic
    fun newBuilder(): HttpRequestBuilder = newRequest()
}
