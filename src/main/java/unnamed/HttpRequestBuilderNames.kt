package unnamed

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

// The short names the app's request code uses for ktor's HttpRequestBuilder members.

/** Sets the request method. */
fun HttpRequestBuilder.c(method: HttpMethod) {
    this.method = method
}

/** The request body: reading gives the body, writing sets it. */
var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        setBody(value)
    }

/** Sets an engine capability, such as the timeout settings, on the request. */
fun <T : Any> HttpRequestBuilder.b(key: HttpClientEngineCapability<T>, capability: T) {
    setCapability(key, capability)
}

/** Sets the type the request body is described by (null when the body is already OutgoingContent). */
@OptIn(io.ktor.utils.io.InternalAPI::class)
fun HttpRequestBuilder.a(type: io.ktor.util.reflect.TypeInfo?) {
    bodyType = type
}
