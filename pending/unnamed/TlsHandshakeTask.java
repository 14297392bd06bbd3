/*
 * Wraps a TLS client handshake as a no-argument Kotlin function that calls one of two static
 * handshake methods, picked by an integer kind.
 */
package unnamed;

import io.ktor.network.tls.TLSClientHandshake;
import kotlin.jvm.functions.Function0;

final public class TlsHandshakeTask implements Function0 {

	/**
	 * Final, so each instance always dispatches the same way.
	 */
	public final int kind;
	public final TLSClientHandshake handshake;

	public TlsHandshakeTask(TLSClientHandshake handshake, int kind) {
		this.kind = kind;
		this.handshake = handshake;
	}

    @Override
    public final Object invoke()	{
		// kind 0 runs g on the handshake; any other kind runs d.
		switch (kind) {
			case 0: {
				return TLSClientHandshake.g(this.handshake);
			}
			default: {
				return TLSClientHandshake.d(this.handshake);
			}
		}
    }
}
