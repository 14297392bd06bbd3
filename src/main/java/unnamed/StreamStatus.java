package unnamed;

/** Where a stream stands once it has been opened: streaming, failed, or closed. */
public enum StreamStatus {
    Streaming,
    Error,
    Disconnected
}
