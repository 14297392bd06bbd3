package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The content types the app's requests and parts are sent with, as ktor ContentType values, and
 * a setter that puts one on a request. Callers name the same values in upper and lower case.
 */
object ContentTypes {
    @JvmField val JSON: ContentType = ContentType.Application.Json
    @JvmField val json: ContentType = JSON
    @JvmField val a: ContentType = JSON
    /** The type a body without a type of its own is sent with. */
    @JvmField val BINARY: ContentType = ContentType.Application.OctetStream
    @JvmField val ANY: ContentType = ContentType.Any
    /** The type of an uploaded file's part. */
    @JvmField val FILE: ContentType = ContentType.Application.OctetStream

    /** Sets the request's Content-Type header to the given type. */
    @JvmStatic
    fun set(request: HttpRequestBuilder, type: ContentType) {
        request.contentType(type)
    }
}
