/*
 * Writes each value collected from a flow to a byte channel as serialized text in the given
 * charset, with the buffer's separator bytes between consecutive values and a flush after each.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import kotlinx.serialization.KSerializer

class ChunkEncoder<T : Any>(
    val sink: ByteWriteChannel,
    val buffer: ChunkBuffer,
    val formatter: TextDecoder<T>,
    val serializer: KSerializer<Any>,
    private val charset: Charset
) : FlowCollector<T> {

    /**
     * Counts the values emitted so far; zero means nothing has been written, so no separator goes
     * first.
     */
    private var index = 0

    override suspend fun emit(value: T) {
        val current = index++
        if (current < 0) {
            // After Int.MAX_VALUE emits the counter wraps negative, and that is rejected here.
            throw ArithmeticException("Index overflow has happened")
        }
        // Every item after the first is preceded by the separator bytes.
        if (current > 0) {
            val separator = buffer.bytes
            writeBytes(sink, separator, separator.size)
        }
        val text = formatter.format.write(serializer, value)
        val bytes = encode(text, charset)
        writeBytes(sink, bytes, bytes.size)
        sink.flush()
    }
}
