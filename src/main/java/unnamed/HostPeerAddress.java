package unnamed;

/** A datagram peer given by host name and port. */
public final class HostPeerAddress extends PayloadEncoding {
    public final String host;
    public final int port;

    public HostPeerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return "HostPeerAddress(host=" + host + ", port=" + port + ")";
    }
}
