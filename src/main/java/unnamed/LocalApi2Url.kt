package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * Points the request at path on the local API2 endpoint, under the subdomain (the region) when one
 * is given: the endpoint CommunityApi's community calls go to.
 */
fun HttpRequestBuilder.urlLocalApi2Endpoint(path: String, subdomain: String?) =
    UrlUtils.applyLocalApi2Endpoint(this, path, subdomain, 0)
