package unnamed

/**
 * The service hosts HostResolver resolves from: for each apex domain, the host of every endpoint
 * kind, and the failover settings.
 */
class HostConfig(
    /** Endpoint hosts keyed by apex domain (e.g. "example.com"). */
    val apexes: Map<String, Apex>,
    /** The apex used when a host's own apex is not listed. */
    val defaultApex: Apex,
    val failover: Failover? = null
) {
    /** One endpoint: the domain requests of its kind go to. */
    class Endpoint(val domain: String?)

    /** The endpoints of one apex domain, one per DomainEndpointKind. */
    class Apex(
        val localWeb: Endpoint,
        val api2: Endpoint,
        val localApi2: Endpoint,
        val centralWeb: Endpoint,
        val capi2: Endpoint,
        val capi3: Endpoint
    )

    /** How many failed hosts of one apex are recorded before switching to another host. */
    class Failover(val failAttemptsThreshold: Int)
}
