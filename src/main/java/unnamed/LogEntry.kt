package unnamed

/** Builds the per-domain request records LogBuffer keeps. */
object LogEntry {
    /**
     * A record of one request to a service domain: the endpoint kind, the domain it resolved to,
     * the outcome, the path or URL, the domain suffix, the service's result code, an error text and
     * the host switch it led to (kept as the DomainAction of the same name). The HTTP status is not
     * known here and stays null.
     */
    @JvmStatic
    fun DomainRequestRecord(
        baseKind: DomainEndpointKind,
        domain: String,
        outcome: DomainRequestOutcome,
        pathOrUrl: String?,
        domainSuffix: String?,
        businessCode: Int?,
        errorCode: String?,
        hostAction: SelectionReason
    ): unnamed.DomainRequestRecord = unnamed.DomainRequestRecord(
        baseKind, domain, outcome, pathOrUrl, domainSuffix, null, businessCode, errorCode,
        DomainAction.valueOf(hostAction.name), 0
    )

    /** The domain suffix (apex domain) of a host or URL, e.g. "example.com" for "api.example.com"; null for a blank one. */
    @JvmStatic
    fun extractDomainSuffix(host: String?): String? =
        host?.takeIf { it.isNotBlank() }?.let { HostConfigUtils.apexDomain(it) }
}
