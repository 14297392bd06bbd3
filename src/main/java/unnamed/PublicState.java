package unnamed;

/**
 * The state of a camera as apps observe it.
 */
public enum PublicState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
