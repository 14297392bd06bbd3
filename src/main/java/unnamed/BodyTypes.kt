package unnamed

import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Describes a request body by its class and, where reflection gave one, its full type (see CallHelpers.setBodyType). */
object BodyTypes {
    @JvmStatic
    fun assign(kClass: KClass<*>, type: KType?, builder: HttpRequestBuilder) = CallHelpers.setBodyType(kClass, type, builder)

    @JvmStatic
    fun attach(kClass: KClass<*>, type: KType?, builder: HttpRequestBuilder) = CallHelpers.setBodyType(kClass, type, builder)
}
