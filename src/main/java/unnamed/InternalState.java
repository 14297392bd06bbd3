package unnamed;

/**
 * The state a camera is in internally; several of these map to one PublicState.
 */
public enum InternalState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CONFIGURED,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
