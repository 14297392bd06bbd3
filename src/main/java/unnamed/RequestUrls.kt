package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.Url

/**
 * Sets a ktor request's URL for the API calls: a path, either relative to the client's default
 * request (no base given) or joined onto the base URL the caller passes. The callers reach it under
 * several names; the trailing Int they pass is the compiled default-argument mask and does not
 * change the URL.
 */
object RequestUrls {

    /** Sets the URL to path, joined onto baseUrl when one is given. */
    @JvmStatic
    fun url(builder: HttpRequestBuilder, path: String, baseUrl: String?) {
        if (baseUrl == null || path.startsWith("http://") || path.startsWith("https://")) {
            builder.url(path)
        } else {
            builder.url(baseUrl.trimEnd('/') + "/" + path.trimStart('/'))
        }
    }

    @JvmStatic
    fun apply(builder: HttpRequestBuilder, url: String) = url(builder, url, null)

    @JvmStatic
    fun setPath(builder: HttpRequestBuilder, path: String) = url(builder, path, null)

    @JvmStatic
    fun setPath(builder: HttpRequestBuilder, path: String, baseUrl: String?, mask: Int) = url(builder, path, baseUrl)

    @JvmStatic
    fun applyUrl(builder: HttpRequestBuilder, path: String, baseUrl: String?, mask: Int) = url(builder, path, baseUrl)

    @JvmStatic
    fun applyUrlPath(builder: HttpRequestBuilder, path: String, baseUrl: String?, mask: Int) = url(builder, path, baseUrl)

    @JvmStatic
    fun applyPath(builder: HttpRequestBuilder, path: String, baseUrl: String?, mask: Int) = url(builder, path, baseUrl)

    @JvmStatic
    fun setUrl(builder: HttpRequestBuilder, path: String, baseUrl: String?, mask: Int) = url(builder, path, baseUrl)

    /** Sets the request's URL to url as a whole. */
    @JvmStatic
    fun setUrl(builder: HttpRequestBuilder, url: Url) = builder.url(url)
}
