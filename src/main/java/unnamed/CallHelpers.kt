@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The request steps the participant calls share, over ktor's HttpRequestBuilder and HttpStatement. */
object CallHelpers {
    /** Describes the request body by its class and, where reflection gave one, its full type. */
    @JvmStatic
    fun setBodyType(kClass: KClass<*>, type: KType?, builder: HttpRequestBuilder) {
        builder.bodyType = TypeInfo(kClass, type)
    }

    /** Sets the method on the request and prepares it for sending through client. */
    @JvmStatic
    fun prepare(builder: HttpRequestBuilder, method: HttpMethod, target: HttpRequestBuilder, client: HttpClient): HttpStatement {
        target.method = method
        return HttpStatement(builder, client)
    }

    /** The value between prefix and suffix. */
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
