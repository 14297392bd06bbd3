package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.Url

/**
 * Sets a ktor request's URL, under the names the API callers use. A path with a subdomain and a
 * default mask is a path on the API2 endpoint (UrlUtils.applyApi2Endpoint, the same call other
 * request builders make for "/users/account", "devices/<sn>/location" and the "/moments/..."
 * paths); a whole URL is set as it is.
 */
object RequestUrls {

    /** Sets the URL to url as it is (a full download URL). */
    @JvmStatic
    fun apply(builder: HttpRequestBuilder, url: String) = builder.url(url)

    /** Sets the request's URL to url as a whole. */
    @JvmStatic
    fun setUrl(builder: HttpRequestBuilder, url: Url) = builder.url(url)

    /** A path on the API2 endpoint, without a subdomain. */
    @JvmStatic
    fun setPath(builder: HttpRequestBuilder, path: String) = UrlUtils.applyApi2Endpoint(builder, path, null, 0)

    @JvmStatic
    fun setPath(builder: HttpRequestBuilder, path: String, subdomain: String?, mask: Int) =
        UrlUtils.applyApi2Endpoint(builder, path, subdomain, mask)

    @JvmStatic
    fun applyUrl(builder: HttpRequestBuilder, path: String, subdomain: String?, mask: Int) =
        UrlUtils.applyApi2Endpoint(builder, path, subdomain, mask)

    @JvmStatic
    fun applyUrlPath(builder: HttpRequestBuilder, path: String, subdomain: String?, mask: Int) =
        UrlUtils.applyApi2Endpoint(builder, path, subdomain, mask)

    @JvmStatic
    fun applyPath(builder: HttpRequestBuilder, path: String, subdomain: String?, mask: Int) =
        UrlUtils.applyApi2Endpoint(builder, path, subdomain, mask)

    @JvmStatic
    fun setUrl(builder: HttpRequestBuilder, path: String, subdomain: String?, mask: Int) =
        UrlUtils.applyApi2Endpoint(builder, path, subdomain, mask)
}
