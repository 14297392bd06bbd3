package unnamed

import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json

/**
 * Logs the requests the API helpers build (method and URL, one debug line each) and holds the Json
 * the API calls use to print request bodies in their log lines.
 */
object RequestLogger {
    @JvmField
    val json: Json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

    /** One debug line: the request's method and URL as built so far. */
    @JvmStatic
    fun log(builder: HttpRequestBuilder) {
        Logger.d("Request", "${builder.method.value} ${builder.url.buildString()}")
    }

    @JvmStatic
    fun logRequest(builder: HttpRequestBuilder) = log(builder)

    @JvmStatic
    fun attach(requestBuilder: HttpRequestBuilder) = log(requestBuilder)
}
