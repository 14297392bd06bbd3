package unnamed;

/**
 * The host action a request led to, as DomainRequestRecord keeps it: the values of HostResolver's
 * SelectionReason.
 */
public enum DomainAction {
    /** No switch: remote selection is off or the failure history is not full yet. */
    NONE,
    /** A built-in default host was chosen. */
    HARDCODED_FALLBACK_APPLIED,
    /** A host from the freshly loaded (or cached) remote list was chosen. */
    REMOTE_REFRESH_APPLIED
}
