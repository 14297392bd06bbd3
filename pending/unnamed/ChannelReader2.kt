/*
 * Passes sink.write a minimum of 1 byte and a handler built from an IntBox, the source channel and
 * 4, then returns the integer left in the box.
 */
package unnamed

import java.nio.channels.ReadableByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.write

object ChannelReader2 {
    @JvmStatic
    suspend fun readBytesCount(sink: ByteWriteChannel, channel: ReadableByteChannel): Int {
        val buffer = IntBox()
        val interceptor = ContinuationDispatcher(buffer, channel, 4)
        sink.write(1, interceptor as (java.nio.ByteBuffer) -> Unit)
        return buffer.value
    }
}
