package unnamed;

/** Why a device connection stopped working. */
public enum ConnectionError {
    /** The connection was refused for this client. */
    banned,
    /** The connection was interrupted and may come back. */
    interrupted,
    /** The connection was lost. */
    connectionLost
}
