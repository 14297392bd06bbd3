/*
 * Abstract source of a SocketAddress; each subclass decides how getAddress finds it.
 */
package unnamed;

import java.net.SocketAddress;

public abstract class SocketAddressProvider {
	public abstract SocketAddress getAddress();
}
