package unnamed

import io.ktor.client.request.HttpRequestBuilder

// The request steps UserApiClient builds its calls from, each a name for the shared request helpers
// (UrlUtils' endpoints, RequestLogger, the trace headers, the login check) the other API clients call.

/** The signed-in user's region, the subdomain endpoints are prefixed with; null when nobody is logged in. */
fun HttpRequestBuilder.defaultHost(): String? = getUserId()

/** Points the request at path on the local web endpoint (the v1 API), under the host subdomain when one is given. */
fun HttpRequestBuilder.apiUrl(path: String, host: String? = null) =
    UrlUtils.applyLocalWebEndpoint(this, path, host, null, 4)

/** Points the request at path on the API2 endpoint (the users API), under the host subdomain when one is given. */
fun HttpRequestBuilder.userUrl(path: String, host: String? = null) =
    UrlUtils.applyApi2Endpoint(this, path, host, 0)

/** Points the request at path on the API2 endpoint under the signed-in user's region. */
fun HttpRequestBuilder.serviceUrl(path: String) =
    UrlUtils.applyApi2Endpoint(this, path, getUserId(), 0)

/** Logs the request as built so far (method and URL). */
fun HttpRequestBuilder.applyCommonHeaders() = RequestLogger.log(this)

/** Adds the client id, device id and a fresh trace id headers. */
fun HttpRequestBuilder.applyAuthHeaders() = addTraceHeaders()

/** Fails with UserHasNeverLogin when no user is logged in. */
fun HttpRequestBuilder.applyClientHeaders() = requireLoggedIn()
