package unnamed;

/** A datagram peer given by the path of its Unix domain socket. */
public final class UnixPeerAddress extends PayloadEncoding {
    public final String path;

    public UnixPeerAddress(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "UnixPeerAddress(path=" + path + ")";
    }
}
