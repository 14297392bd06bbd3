package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Helpers the API calls use to finish a request and to stop a scope. */
object ClientSupport {
    /** Sets the request's method and wraps it, unsent, in a statement on client. */
    @JvmStatic
    fun prepareStatement(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient): HttpStatement {
        builder.method = method
        return HttpStatement(request, client)
    }

    /** Records the body's type for the content negotiation (CallHelpers.setBodyType). */
    @JvmStatic
    fun setBodyType(kClass: KClass<*>, type: KType?, builder: HttpRequestBuilder) = CallHelpers.setBodyType(kClass, type, builder)

    /** Cancels scope with message (kotlinx's CoroutineScope.cancel; mask is the compiled default mask). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, message: String, cause: Throwable?, mask: Int) = scope.cancel(message, cause)
}
