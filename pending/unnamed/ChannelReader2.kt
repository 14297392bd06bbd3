package unnamed

import java.nio.channels.ReadableByteChannel
import io.ktor.utils.io.ByteWriteChannel

object ChannelReader2 {
    @JvmStatic
    suspend fun readBytesCount(sink: ByteWriteChannel, channel: ReadableByteChannel): Int {
        val buffer = IntBox()
        val interceptor = ContinuationDispatcher(buffer, channel, 4)
        ByteSinkWriter.write(sink, interceptor)
        // The count is read from the box only after the write has finished.
        return buffer.value
    }
}
