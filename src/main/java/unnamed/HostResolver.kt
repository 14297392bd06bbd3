/*
 * Holds host state in a singleton and chooses which host to use. resolveHost maps an endpoint kind
 * to a domain from the config entry for currentHost. selectHost records hosts per apex domain in a
 * bounded history. When that history reaches the failure threshold, it marks the apex as failed
 * and calls pickEndpoint. pickEndpoint prefers the default hosts that have not failed, then hosts
 * from loadHosts or the cache, and it updates currentHost and fallbackHost.
 */
package unnamed

import kotlin.collections.ArrayDeque as RingBuffer

object HostResolver {
    private val defaultHosts = listOf("primary-host.example", "backup-host.example")
    @JvmField var config: HostConfig? = null
    @JvmField var customHost: String? = null
    @JvmField var currentHost: String = "primary-host.example"
    @JvmField var fallbackHost: String? = "backup-host.example"
    @JvmField var cachedHosts: List<String> = emptyList()
    @JvmField val failedHosts = mutableSetOf<String>()
    /**
     * Maps each apex key to its most recently reported hosts, at most threshold entries, oldest
     * first.
     */
    @JvmField val hostHistory = LinkedHashMap<String, RingBuffer<String>>()
    @JvmField var useRemote = true

    private val resolver: suspend (String) -> List<String>? = { key -> HostListLoader.load(key) }

    @JvmStatic
    fun resolveHost(kind: DomainEndpointKind): String? {
        // With no config set, no domain can be resolved.
        val config = config ?: return null
        val apex = HostConfigUtils.forHost(config, currentHost)

        val entry = when (kind) {
            DomainEndpointKind.LOCAL_WEB   -> apex.localWeb
            DomainEndpointKind.API2        -> apex.api2
            DomainEndpointKind.LOCAL_API2  -> apex.localApi2
            DomainEndpointKind.CENTRAL_WEB -> apex.centralWeb
            DomainEndpointKind.CAPI2       -> apex.capi2
            DomainEndpointKind.CAPI3       -> apex.capi3
            else -> throw NoWhenBranchMatchedException()
        }
        return entry.domain
    }

    suspend fun loadHosts(): List<String> {
        val key = customHost
        if (key.isNullOrBlank()) {
            cachedHosts = emptyList()
            return cachedHosts
        }

        // Trims, drops empty entries and removes duplicates while keeping first-seen order, so ["
        // a.example ", "", "a.example"] becomes ["a.example"]. A null result gives an empty list.
        val fetched = resolver(key)
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.toSet()
            ?.toList()
            ?: emptyList()
        cachedHosts = fetched
        // The cache keeps the full fetched list, and only the returned copy leaves out failed
        // hosts.
        return cachedHosts.filterNot { it in failedHosts }
    }

    suspend fun selectHost(currentHost: String?, newHost: String?): SelectionReason {
        if (!useRemote) return SelectionReason.NONE

        // The threshold is 5 when the config or its failover section is absent.
        val threshold = config?.failover?.failAttemptsThreshold ?: 5
        val effectiveNew = newHost ?: currentHost
        // The key comes from the given host's apex domain, or from the object's own currentHost
        // field when none is given.
        val apexKey = currentHost?.let { HostConfigUtils.apexDomain(it) } ?: this.currentHost
        val history = hostHistory.getOrPut(apexKey) { RingBuffer() }

        if (!effectiveNew.isNullOrBlank()) {
            // Trimming before the add caps the size at threshold. With threshold 3, [a,b,c] plus d
            // becomes [b,c,d], still 3, so failover runs, and it runs again on each later
            // non-blank host.
            while (history.size >= threshold) history.removeFirst()
            history.addLast(effectiveNew)
        }

        if (history.size < threshold) return SelectionReason.NONE

        failedHosts += apexKey
        val selection = pickEndpoint(true)
        this.currentHost = selection.chosen
        this.fallbackHost = selection.fallback
        return selection.reason
    }

    suspend fun pickEndpoint(useRemote: Boolean): HostSelection {
        // The first surviving default host becomes the choice and the second becomes the fallback,
        // or null if there is none.
        val hard = defaultHosts.filterNot { it in failedHosts }
        if (hard.isNotEmpty()) {
            return HostSelection(
                chosen = hard.first(),
                fallback = hard.drop(1).firstOrNull(),
                reason = SelectionReason.HARDCODED_FALLBACK_APPLIED
            )
        }

        // This parameter shadows the field. True fetches a fresh list through loadHosts, and false
        // reuses cachedHosts minus the failed hosts.
        val candidates = if (useRemote) loadHosts()
        else cachedHosts.filterNot { it in failedHosts }

        if (candidates.isNotEmpty()) {
            return HostSelection(
                chosen = candidates.first(),
                fallback = candidates.drop(1).firstOrNull(),
                reason = SelectionReason.REMOTE_REFRESH_APPLIED
            )
        }

        // last resort
        return HostSelection("primary-host.example", null, SelectionReason.HARDCODED_FALLBACK_APPLIED)
    }
}
