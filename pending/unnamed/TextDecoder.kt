/*
 * Writes a flow of elements to a byte channel, framed by prefix and suffix bytes chosen per
 * charset. It also decodes UTF-8 input of one expected type through the Json store on the IO
 * dispatcher. ByteChunk objects are cached per charset and reused across calls, and each element
 * is written by an ElementWriter that gets this decoder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.ktor.utils.io.ByteWriteChannel as ByteOutput
import io.ktor.utils.io.ByteReadChannel as ByteInput
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json as ChannelCode

class TextDecoder(val store: ChannelCode) {
    /**
     * Insertion-ordered cache of framing bytes keyed by charset, filled lazily by processInput.
     */
    val buffers = linkedMapOf<Charset, ByteChunk>()

    // Writes the charset's prefix bytes, every collected element, then the suffix bytes.
    suspend fun processInput(flow: ElementFlow, objectSerializer: ElementSerializer, charset: Charset, consumer: ByteOutput) {
        // A charset's ByteChunk is built on first use and reused on later calls.
        val chunk = buffers.getOrPut(charset) { ByteChunk(charset) }
        consumer.writeFully(chunk.prefix, 0, chunk.prefix.size)
        flow.collect(ElementWriter(consumer, chunk, this, objectSerializer, charset))
        consumer.writeFully(chunk.suffix, 0, chunk.suffix.size)
    }

    suspend fun decode(charset: Charset, typeInfo: ValueTypeInfo, source: ByteInput): Any? {
        // Any charset other than UTF-8, or any type other than ChannelInfo2, yields null rather
        // than an error.
        if (Charsets.UTF_8 != charset || typeInfo.type != ChannelInfo2::class) return null
        return try {
            withContext(Dispatchers.IO, CoroutineTaskLambda2(source, typeInfo, store) as suspend CoroutineScope.() -> Any?)
        } catch (cause: Throwable) {
            // Any Throwable, cancellation included, is rethrown as SerializationException with the
            // original as cause.
            throw SerializationException("Illegal input: ${cause.message}", cause)
        }
    }
}
