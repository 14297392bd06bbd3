/*
 * Wraps an InetSocketAddress so it can serve as a SocketAddressProvider, built from a host name
 * and port or from an existing address. equals, hashCode and toString delegate to the wrapped
 * address, and equality also requires exactly this class.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import kotlin.jvm.internal.Intrinsics;

public final class HostSocketAddress extends SocketAddressProvider {
    public final InetSocketAddress socketAddress;

    public HostSocketAddress(String hostname, int port) {
        // InetSocketAddress tries to resolve the host name here and throws for a port outside 0 to
        // 65535.
        this.socketAddress = new InetSocketAddress(hostname, port);
    }

    @Override
    public SocketAddress getAddress() {
        return socketAddress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!HostSocketAddress.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        return Intrinsics.areEqual(socketAddress, ((HostSocketAddress) obj).socketAddress);
    }

    @Override
    public int hashCode() {
        return socketAddress.hashCode();
    }

    @Override
    public String toString() {
        String inetSocketAddress = socketAddress.toString();
        return inetSocketAddress;
    }

    public HostSocketAddress(InetSocketAddress socketAddress) {
        this.socketAddress = socketAddress;
    }

}
