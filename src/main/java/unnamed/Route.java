/*
 * Immutable value for one connection path: an okhttp Address, a Proxy and the socket address to
 * dial; equals and hashCode use all three fields.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

public final class Route {

    public final Address address;

    public final Proxy proxy;

    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

   @Override
   public final boolean equals(Object p0) {
      return p0 instanceof Route && Intrinsics.areEqual(((Route)p0).address, this.address) && Intrinsics.areEqual(((Route)p0).proxy, this.proxy) && Intrinsics.areEqual(((Route)p0).socketAddress, this.socketAddress);
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, so this is the usual 17-seeded, 31-multiplier hash over the three fields
      // in order.
      return (((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode());
   }

   @Override
   public final String toString() {
      // Only the socket address is printed, so unequal routes can print alike.
      return "Route{" + this.socketAddress + "}";
   }
}
