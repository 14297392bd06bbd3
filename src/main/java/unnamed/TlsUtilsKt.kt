@file:JvmName("TlsUtilsKt")

package unnamed

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import io.ktor.network.tls.tls
import java.io.Closeable

/**
 * Closes this closeable. A failure while closing is added to [e] as suppressed.
 */
fun Closeable?.closeFinally(e: Throwable?): Unit {
    if (this == null) return
    // Without a pending failure, a close exception propagates.
    if (e == null) {
        close()
    } else {
        // With a failure already pending, an exception from close is attached to it rather than
        // thrown, so the original failure is not masked.
        try {
            close()
        } catch (closeException: Throwable) {
            e.addSuppressed(closeException)
        }
    }
}

/**
 * Opens a TCP connection to [hostName] with this selector and wraps it in TLS when the config asks for it.
 */
suspend inline fun SelectorManager.connectTls(
    hostName: HostSocketTarget?,
    configure: SocketSettingsConfigurer
): SocketHolder? {
    val tlsConfig = TlsConfig()
    configure.invoke(tlsConfig)
    val hst = hostName ?: run {
        Assertions.throwNpe()
        return null
    }
    val commAddress = InetSocketAddress(hst.host, hst.port)
    var connection = aSocket(this).tcp().connect(commAddress) {
        keepAlive = tlsConfig.keepAlive
        socketTimeout = tlsConfig.socketTimeout
    }

    // TLS wraps the connected TCP socket, so keepAlive and socketTimeout set above still apply
    // underneath it.
    if (tlsConfig.secure) {
        val tlsContext = tlsConfig.tlsContext
        connection = connection.tls(tlsContext)
    }

    val stateHolder2 = SocketHolder()
    stateHolder2.socket = connection
    return stateHolder2
}
