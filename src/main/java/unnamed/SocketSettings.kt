package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The options a LAN socket connection is opened with, filled in by the connection's configure block
 * (SwitchCallback kind 4): connect timeout, keep-alive, whether to wrap the socket in TLS, and the
 * scope the connection's work runs in.
 */
open class SocketSettings {
    @JvmField var connectTimeoutMillis: Long = 0L
    @JvmField var keepAlive: Boolean = false
    @JvmField var useTls: Boolean = false
    @JvmField var scope: CoroutineScope? = null
}
