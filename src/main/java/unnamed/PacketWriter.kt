package unnamed

import io.ktor.utils.io.core.writeFully
import kotlinx.io.Sink

/**
 * ktor-io's Sink.writeFully under the name the code calls it by: copies length bytes of src, from
 * offset, into the packet being built.
 */
object PacketWriter {
    @JvmStatic
    fun writeFully(sink: Sink, src: ByteArray, offset: Int, length: Int) {
        sink.writeFully(src, offset, length)
    }
}
