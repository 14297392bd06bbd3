package unnamed;

/**
 * When a view shows its scroll indicator: always, only if the content scrolls, never, or not known.
 */
public enum ScrollMode {
    ALWAYS,
    IF_CONTENT_SCROLLS,
    NEVER,
    UNKNOWN
}
