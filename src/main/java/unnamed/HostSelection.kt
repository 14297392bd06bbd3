package unnamed

/** The host HostResolver.pickEndpoint chose, the next one to fall back to (if any), and why. */
data class HostSelection(
    val chosen: String,
    val fallback: String?,
    val reason: SelectionReason
)
