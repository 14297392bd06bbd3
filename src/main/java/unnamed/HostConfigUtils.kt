package unnamed

/** Host-name helpers for HostResolver. */
object HostConfigUtils {
    /**
     * The apex (registrable) domain of a host or URL: its last two labels, e.g. "api.example.com"
     * gives "example.com". A scheme, port, path and a trailing dot are dropped first; an IP address
     * or a single-label name is returned as it is.
     */
    @JvmStatic
    fun apexDomain(host: String): String {
        val name = host.trim().substringAfter("://").substringBefore('/').substringBefore('?')
            .substringAfterLast('@').substringBefore(':').trimEnd('.').lowercase()
        if (name.isEmpty() || name.all { it.isDigit() || it == '.' }) return name
        val labels = name.split('.')
        return if (labels.size <= 2) name else labels.takeLast(2).joinToString(".")
    }

    /** The endpoints for the apex of the given host, or the config's default apex when not listed. */
    @JvmStatic
    fun forHost(config: HostConfig, host: String): HostConfig.Apex =
        config.apexes[apexDomain(host)] ?: config.defaultApex
}
