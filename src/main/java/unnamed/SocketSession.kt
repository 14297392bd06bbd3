/*
 * Wraps a Ktor UDP socket bound with broadcast enabled and converts datagrams to and from
 * EncodedPayload values, mapping Ktor's Inet and Unix addresses onto HostPeerAddress and
 * UnixPeerAddress and back. bind must run first, because it creates the SelectorManager and sets
 * client, which isOpen, close and both transfer functions use. close shuts the socket first and
 * then the selector that bind created.
 */
package unnamed

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.BoundDatagramSocket
import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.UnixSocketAddress
import io.ktor.network.sockets.aSocket
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.io.Buffer
import kotlinx.io.readByteArray

class SocketSession {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var client: BoundDatagramSocket

    private var selectorManager: SelectorManager? = null

    /**
     * Reports whether the socket's coroutine context is still active.
     */
    val isOpen get() = client.socketContext.isActive

    fun close() {
        client.close()
        selectorManager?.close()
    }

    companion object {
        /**
         * Opens a UDP socket on any free local port, with broadcast allowed (LAN discovery sends its
         * query to the broadcast address).
         */
        suspend fun bind(): SocketSession {
            val session = SocketSession()
            val selector = SelectorManager(Dispatchers.IO)
            session.selectorManager = selector
            session.client = aSocket(selector).udp().bind {
                broadcast = true
            }
            return session
        }

        suspend fun readAddress(session: SocketSession): EncodedPayload {
            try {
                // Suspends until a datagram arrives; the whole packet is then read into a byte
                // array.
                val datagram = session.client.incoming.receive()
                val buffer = datagram.packet.readByteArray()

                val address = when (val address = datagram.address) {
                    is InetSocketAddress -> HostPeerAddress(
                        address.hostname,
                        address.port,
                    )

                    is UnixSocketAddress -> UnixPeerAddress(
                        address.path,
                    )
                }

                return EncodedPayload(buffer, address)
            } catch (e: IOException) {
                // IOExceptions are rethrown through IoErrors.wrap; any other exception, including
                // cancellation, propagates unchanged.
                throw IoErrors.wrap(e)
            }
        }

        suspend fun writeAddress(session: SocketSession, payload: EncodedPayload) {
            try {
                val client = session.client
                val buffer = Buffer()
                val data = payload.data
                // The whole array is copied into the buffer, so later changes to payload.data do
                // not alter the datagram.
                buffer.write(data, 0, data.size)

                val peerAddress = when (val address = payload.encoding) {
                    is HostPeerAddress -> InetSocketAddress(
                        address.host,
                        address.port,
                    )

                    is UnixPeerAddress -> UnixSocketAddress(
                        address.path,
                    )
                }

                // IOExceptions from the send are rethrown through IoErrors.wrap like those from
                // readAddress.
                client.send(Datagram(buffer, peerAddress))
            } catch (e: IOException) {
                throw IoErrors.wrap(e)
            }
        }
    }
}
