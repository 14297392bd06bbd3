package unnamed;

/**
 * The peer a datagram payload came from or goes to (EncodedPayload's second part): either a host and port
 * or a Unix socket path.
 */
public abstract sealed class PayloadEncoding permits HostPeerAddress, UnixPeerAddress {
}
