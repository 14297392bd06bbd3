package unnamed;

/**
 * Receives one entry to handle.
 */
public interface os7 {
    void r(ChannelEvent entry);
}
