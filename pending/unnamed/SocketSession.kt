package unnamed

import java.io.IOException

class SocketSession {
    lateinit var client: UdpSocketChannel

    /**
     * Reading this before client is assigned throws, because client is lateinit.
     */
    val isOpen get() = client.socketContext.isActive

    fun close() {
        client.close()
    }

    companion object {
        suspend fun readAddress(session: SocketSession): EncodedPayload {
            try {
                // Suspends until a datagram arrives on the incoming channel.
                val datagram = session.client.incomingDatagrams.channel.receive()
                val buffer = PacketBytes.read(datagram.buffer, -1)

                val address = when (val address = datagram.peerAddress) {
                    is HostSocketAddress -> HostPeerAddress(
                        address.address.hostName,
                        address.address.port,
                    )

                    is UnixSocketAddress -> {
                        // The Unix address class is only available from Java 16 on, so its path is read reflectively.
                        val unixAddressClass = UnixSocketAddress.unixAddressClass
                            ?: throw IllegalStateException("Unix domain sockets are unsupported before Java 16.")
                        // The method is looked up again for every datagram from a Unix peer.
                        val getPath = unixAddressClass.getMethod("getPath")
                        UnixPeerAddress(
                            getPath.invoke(address.address).toString(),
                        )
                    }
                }

                return EncodedPayload(buffer, address)
            } catch (e: IOException) {
                // Only IOExceptions are wrapped; any other failure propagates unchanged.
                throw IoErrors.wrap(e)
            }
        }

        suspend fun writeAddress(session: SocketSession, payload: EncodedPayload) {
            try {
                val client = session.client
                val buffer = PacketBuffer()
                val data = payload.data
                // The whole payload array is copied, from offset 0 to its end.
                PacketWriter.writeFully(buffer, data, 0, data.size)

                val peerAddress = when (val address = payload.header) {
                    is HostPeerAddress -> HostSocketAddress(
                        address.host,
                        address.port,
                    )

                    is UnixPeerAddress -> UnixSocketAddress(
                        address.path,
                    )
                }

                // Each payload goes out as one datagram, sent to the address taken from its
                // header.
                client.outgoingDatagrams.send(AddressedPacket(buffer, peerAddress))
            } catch (e: IOException) {
                throw IoErrors.wrap(e)
            }
        }
    }
}
