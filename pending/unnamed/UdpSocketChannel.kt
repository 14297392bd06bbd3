/*
 * Wraps a DatagramChannel registered with a SelectorManager and turns each received datagram into
 * a ChannelPair of payload and sender Endpoint. readDatagram first tries an immediate receive into
 * a buffer taken from BufferPools.LARGE_BUFFER_LIMITS. When that finds nothing waiting it hands
 * the same buffer to receiveAwait, which suspends on the selector until a receive succeeds. Both
 * paths flip the buffer, copy its bytes into a new ByteBufferQueue and then return the buffer to
 * the pool. The buffer is also returned when receive throws, so whichever path holds it at that
 * moment is responsible for recycling it.
 */
package unnamed

import kotlinx.io.Buffer as ByteBufferQueue
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import java.nio.channels.SelectableChannel
import io.ktor.network.sockets.SocketAddress as Endpoint
import io.ktor.network.selector.SelectInterest as IoMode
import io.ktor.network.sockets.Datagram as ChannelPair
import io.ktor.network.selector.SelectorManager

/**
 * UDP datagram socket channel. Each datagram read carries the sender
 * address, [readDatagram] gives a higher-level wrapper for that
 * `ChannelPair<Endpoint, ByteBufferQueue<Byte>>` shape.
 */
class UdpSocketChannel(
    channel: DatagramChannel,
    selectInterest: SelectorManager,
) : AbstractSelectChannel<Endpoint, DatagramChannel>(
    channel,
    selectInterest,
    BufferPools.LARGE_BUFFER_LIMITS,
    null,
), Channel2<ChannelPair<Endpoint, ByteBufferQueue<Byte>>>, Selectable {

    private val datagramChannel: DatagramChannel = channel

    private val readerHelper = SocketWriter<ChannelPair<Endpoint, ByteBufferQueue<Byte>>, DatagramChannel>(channel, this)

    private val readJob = launchChannelFlow(
        writer = this,
        scope = vo2.x,
        block = CityRequest<ChannelPair<Endpoint, ByteBufferQueue<Byte>>>(this, null, 15),
    )

    override fun getChannel(): SelectableChannel = datagramChannel

    override fun close() {
        // The read job is cancelled before the base channel is closed, and readerHelper is closed
        // last with no cause.
        readJob.cancel()
        super.close()
        readerHelper.close(null)
    }

    // Waits on the selector until a datagram can be received into buffer.
    private suspend fun receiveAwait(buffer: ByteBuffer): ChannelPair<Endpoint, ByteBufferQueue<Byte>> {
        var address: SocketAddress?
        do {
            // Read interest is raised before select so the selector wakes this channel when a
            // datagram arrives. A null address means nothing was waiting, so the loop selects
            // again.
            setInterest(IoMode.READ, true)
            ioOperation.select(this, IoMode.READ)
            try {
                address = datagramChannel.receive(buffer)
            } catch (e: Throwable) {
                BufferPools.LARGE_BUFFER_LIMITS.recycle(buffer)
                throw e
            }
        } while (address == null)

        // Interest is dropped once a datagram is in hand, so the selector stops reporting this
        // channel as ready while no read is pending.
        setInterest(IoMode.READ, false)
        buffer.flip()

        val data = ByteBufferQueue<Byte>()
        writeBuffer(data, buffer)
        // The loop exits only on a non-null address, so the assertion cannot fail here.
        val endpoint = address!!.toEndpoint()
        return ChannelPair<Endpoint, ByteBufferQueue<Byte>>(data, endpoint).also {
            BufferPools.LARGE_BUFFER_LIMITS.recycle(buffer)
        }
    }

    companion object {
        /**
         * Receives the next datagram (payload + sender Endpoint).
         */
        suspend fun readDatagram(socket: UdpSocketChannel): ChannelPair<Endpoint, ByteBufferQueue<Byte>> {
            val buffer = BufferPools.LARGE_BUFFER_LIMITS.take()
            // From here the pooled buffer must go back on every path: recycled on a throw,
            // recycled after copying below, or passed to receiveAwait, which then owns it.
            val address = try {
                socket.datagramChannel.receive(buffer)
            } catch (e: Throwable) {
                BufferPools.LARGE_BUFFER_LIMITS.recycle(buffer)
                throw e
            }

            if (address == null) {
                return socket.receiveAwait(buffer)
            }

            // The fast path clears read interest just as receiveAwait does after its loop.
            socket.setInterest(IoMode.READ, false)
            buffer.flip()

            val data = ByteBufferQueue<Byte>()
            writeBuffer(data, buffer)
            val endpoint = address.toEndpoint()
            return ChannelPair<Endpoint, ByteBufferQueue<Byte>>(data, endpoint).also {
                BufferPools.LARGE_BUFFER_LIMITS.recycle(buffer)
            }
        }
    }
}
