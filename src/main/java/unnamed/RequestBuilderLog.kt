package unnamed

import io.ktor.client.request.HttpRequestBuilder

/** Logs the request built so far (method and URL) through the API helpers' request logger. */
fun HttpRequestBuilder.log() = RequestLogger.log(this)
