package unnamed;

/**
 * Receives one entry to handle.
 */
public interface ChannelEventReceiver {
    void r(ChannelEvent entry);
}
