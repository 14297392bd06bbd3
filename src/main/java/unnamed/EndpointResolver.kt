package unnamed

import io.ktor.client.request.HttpRequestBuilder

/** Finds which service endpoint a request goes to. */
object EndpointResolver {
    /** An endpoint kind and the host it currently resolves to. */
    class ResolvedEndpoint(val kind: DomainEndpointKind, val resolvedEndpoint: String)

    /**
     * The endpoint kind whose resolved host is the request's host, with that host; null when the
     * request goes to none of them (or no host is resolved yet).
     */
    @JvmStatic
    fun resolveEndpoint(request: HttpRequestBuilder): ResolvedEndpoint? {
        val host = request.url.host
        if (host.isEmpty()) return null
        for (kind in DomainEndpointKind.entries) {
            val resolved = HostResolver.resolveHost(kind) ?: continue
            if (resolved.equals(host, ignoreCase = true) ||
                resolved.substringAfter("://").substringBefore('/').substringBefore(':').equals(host, ignoreCase = true)
            ) {
                return ResolvedEndpoint(kind, resolved)
            }
        }
        return null
    }
}
