package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

// The request language of the cloud service API (CloudServiceApi): a request is built in a block on
// an HttpRequestBuilder, its endpoint chosen with capi2/capi3/api2/local_api2 { urlPath(...) }.

/** The path a request goes to on the endpoint the enclosing capi2/capi3/api2/local_api2 names. */
class EndpointPath {
    var path: String = ""

    fun urlPath(path: String) {
        this.path = path
    }
}

/** The status of a reply. */
class ResponseInfo(val statusCode: Int)

/** Builds the request with block and prepares it on client; execute() sends it. */
fun apiClient(client: HttpClient, block: HttpRequestBuilder.() -> Unit): HttpStatement =
    HttpStatement(HttpRequestBuilder().apply(block), client)

/** Sends the request built by block and parses the reply's text as JSON; null when it is not JSON. */
suspend fun requestJson(client: HttpClient, block: HttpRequestBuilder.() -> Unit): JsonElement? {
    val text = apiClient(client, block).execute().bodyAsText()
    return try {
        Json.parseToJsonElement(text)
    } catch (e: Exception) {
        null
    }
}

/** Points the request at the path on the CAPI2 endpoint. */
fun HttpRequestBuilder.capi2(block: EndpointPath.() -> Unit) =
    UrlUtils.applyCapi2Endpoint(this, EndpointPath().apply(block).path)

/** Points the request at the path on the CAPI3 endpoint. */
fun HttpRequestBuilder.capi3(block: EndpointPath.() -> Unit) =
    UrlUtils.applyCapi3Endpoint(this, EndpointPath().apply(block).path)

/** Points the request at the path on the API2 endpoint. */
fun HttpRequestBuilder.api2(block: EndpointPath.() -> Unit) =
    UrlUtils.applyApi2Endpoint(this, EndpointPath().apply(block).path, null, 0)

/** Points the request at the path on the local API2 endpoint. */
fun HttpRequestBuilder.local_api2(block: EndpointPath.() -> Unit) =
    UrlUtils.applyLocalApi2Endpoint(this, EndpointPath().apply(block).path, null, 0)

fun HttpRequestBuilder.method(method: HttpMethod) {
    this.method = method
}

/** Adds a query parameter; a null value adds nothing. */
fun HttpRequestBuilder.query(name: String, value: Any?) = parameter(name, value)

/** The request's header value under name, or null. */
fun HttpRequestBuilder.header(name: String): String? = headers[name]

/** Sets the header under name to value (replacing an earlier one); a null value sets nothing. */
fun HttpRequestBuilder.header(name: String, value: String?) {
    if (value != null) {
        headers[name] = value
    }
}

/** Marks the body as JSON. */
fun HttpRequestBuilder.contentJson() = contentType(ContentType.Application.Json)

/** Sets the body, with its type for the serializer. */
inline fun <reified T> HttpRequestBuilder.body(value: T) = setBody(value)

fun HttpResponse.responseInfo(): ResponseInfo = ResponseInfo(status.value)
