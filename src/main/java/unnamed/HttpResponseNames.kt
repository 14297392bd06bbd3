package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo

// The short names the app's response code uses for ktor's HttpResponse and HttpClientCall members.

/** The response's status. */
fun HttpResponse.f(): HttpStatusCode = status

/** The numeric status code. */
val HttpStatusCode.g: Int
    get() = value

/** The call the response belongs to. */
fun HttpResponse.b(): HttpClientCall = call

/** Reads the response body as the given type. */
suspend fun HttpClientCall.a(info: TypeInfo): Any? = body(info)
