/*
 * Copies bytes from a NIO readable channel into a ktor ByteChannel inside a writer coroutine. When
 * a read returns no bytes, it flushes what was already written, releases the read lock and
 * suspends on the selector until the channel can be read again. A non-null request wraps each wait
 * for data in a ReadSession that is started before and stopped after the read attempts. At end of
 * stream the byte channel is closed; on any exit the buffer returns to the pool and a socket's
 * input side is shut down.
 */
package unnamed

import io.ktor.network.selector.SelectorManager
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeBuffer
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SocketChannel

class ChannelReadLoop(
    private val request: ReadRequest?,
    private val reader: ByteChannel,
    private val lock: ReadLock,
    private val buffer: ByteBuffer,
    private val pool: BufferPool,
    private val channel: ReadableByteChannel,
    private val transport: SelectorManager
) {
    suspend fun run(scope: WriterScope) {
        var session: ReadSession? = null
        try {
            if (request != null) {
                // The session exists only when a request was given, so the loop below takes the
                // plain branch otherwise.
                session = StreamUtils.newSession(scope, "reading", request.timeout, TimeoutSuspendFunction(reader, null, 1))
            }
            while (true) {
                var read = 0
                // Read until the channel yields data or reaches end of stream
                if (session != null) {
                    session.start()
                    try {
                        do {
                            read = channel.read(buffer)
                            // Zero means nothing is available yet: the flush lets the consumer see
                            // earlier data before this coroutine suspends in select.
                            if (read == 0) {
                                reader.flush()
                                lock.release(LockMode.READ, true)
                                transport.select(lock, LockMode.READ)
                            }
                        } while (read == 0)
                    } finally {
                        session.stop()
                    }
                } else {
                    do {
                        read = channel.read(buffer)
                        if (read == 0) {
                            reader.flush()
                            lock.release(LockMode.READ, true)
                            transport.select(lock, LockMode.READ)
                        }
                    } while (read == 0)
                }
                // End of stream closes the byte channel, which ends the loop.
                if (read == -1) {
                    reader.close()
                    break
                }
                lock.release(LockMode.READ, false)
                // Flip exposes the bytes just read from position zero; clear afterwards makes the
                // whole buffer writable for the next read.
                buffer.flip()
                reader.writeBuffer(buffer)
                buffer.clear()
            }
            // Reached only when the loop ends at end of stream, not when an exception escapes.
            session?.job?.cancel(null)
        } finally {
            pool.release(buffer)
            if (channel is SocketChannel) {
                try {
                    if (useChannel) {
                        channel.shutdownInput()
                    } else {
                        channel.socket().shutdownInput()
                    }
                } catch (e: ClosedChannelException) {
                }
            }
        }
    }
}
