package unnamed

import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json

// The request steps every DeviceApi call takes: the SDK's standard headers, the endpoint of the
// region, a log line, and the timeout.

/** The Json DeviceApi decodes server sections with: unknown keys are skipped. */
internal val defaultJson: Json
    get() = JsonCodecs.DEFAULT

/** Adds the SDK's standard request headers (ucid, udid and a fresh trace id). */
internal fun HttpRequestBuilder.applyDefaults() = addTraceHeaders()

/** One debug line with the request's method and URL. */
internal fun logRequest(request: HttpRequestBuilder) = RequestLogger.log(request)

/** Caps the call at 90 s in all, 30 s to connect and 60 s of socket inactivity. */
internal fun HttpRequestBuilder.installTimeout() {
    timeout {
        requestTimeoutMillis = 90_000L
        connectTimeoutMillis = 30_000L
        socketTimeoutMillis = 60_000L
    }
}

/** Points the request at path on the local web endpoint, prefixed with the region when one is given. */
internal fun applyLocalWebEndpoint(request: HttpRequestBuilder, path: String, region: String? = null) =
    UrlUtils.applyLocalWebEndpoint(request, path, region, null, 0)

/** Points the request at path on the API2 endpoint, prefixed with the region when one is given. */
internal fun applyApi2Endpoint(request: HttpRequestBuilder, path: String, region: String?) =
    UrlUtils.applyApi2Endpoint(request, path, region, 0)

/** Adds a query parameter; a null value adds nothing. */
internal fun HttpRequestBuilder.setQuery(name: String, value: Any?) = parameter(name, value)
