package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The socket settings as connectTls reads them: the socket timeout is the connect timeout, a
 * secure connection is one that asked for TLS, and the TLS session runs in the settings' scope.
 */
class TlsConfig : SocketSettings() {
    val socketTimeout: Long
        get() = connectTimeoutMillis

    val secure: Boolean
        get() = useTls

    val tlsContext: CoroutineContext
        get() = scope?.coroutineContext ?: EmptyCoroutineContext
}
