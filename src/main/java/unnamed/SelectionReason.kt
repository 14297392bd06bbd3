package unnamed

/** Why HostResolver.selectHost did or did not switch hosts. */
enum class SelectionReason {
    /** No switch: remote selection is off or the failure history is not full yet. */
    NONE,
    /** A built-in default host was chosen. */
    HARDCODED_FALLBACK_APPLIED,
    /** A host from the freshly loaded (or cached) remote list was chosen. */
    REMOTE_REFRESH_APPLIED
}
