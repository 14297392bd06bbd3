/*
 * Provides a flat kotlinx.serialization decoder base in which every per-element call ignores its
 * descriptor and index and forwards to the matching single-value read, so a subclass only has to
 * supply short, int, long and byte reads. Structures open and close on the same object with no
 * state. Float, double, boolean, char, string and enum reads fail through throwUnsupported. The
 * companion adds a helper that tees an outgoing body into a second channel.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.CompositeDecoder

abstract class AbstractValueDecoder : Decoder, CompositeDecoder {
    companion object {
        // Wraps the body so that its content is also copied into a separate channel.
        @JvmStatic
        suspend fun observeBody(body: OutgoingBody, output: ByteWriteChannel): OutgoingBody {
            // Each branch leaves output either closed or being fed, so a reader of output reaches
            // its end. The byte-array and empty branches cast output to BufferedByteChannel, and
            // that cast fails for any other channel type.
            return when (body) {
                is ByteArrayBody -> {
                    val bytes = body.bytes()
                    output.writeFully(bytes, bytes.size)
                    (output as BufferedByteChannel).flushAndClose()
                    body
                }
                is ReadChannelBody -> {
                    // A channel body can be read only once, so its bytes are copied both into
                    // output and into this fresh channel. The returned ObservedBody reads from the
                    // copy instead of the drained source.
                    val copy = BufferedByteChannel(false)
                    copyToBoth(body.readFrom(), output, copy)
                    ObservedBody(body, copy)
                }
                is WriteChannelBody -> {
                    val copy = BufferedByteChannel(false)
                    val dispatcher = CoroutineDispatchers.DEFAULT
                    // The body writes into a channel produced by a writer coroutine on the default
                    // dispatcher, and that channel is then split the same way as a read-channel
                    // body.
                    copyToBoth(GlobalScope.writer(dispatcher) { body.writeTo(channel) }.channel, output, copy)
                    ObservedBody(body, copy)
                }
                is WrappedBody -> {
                    // Only the inner body is observed; content type, length and headers are
                    // carried over unchanged onto a new wrapper.
                    val observed = observeBody(body.inner, output)
                    WrappedBody(body.contentType, body.contentLength, body.headers, observed)
                }
                is EmptyContent -> {
                    (output as BufferedByteChannel).flushAndClose()
                    body
                }
            }
        }
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }
    override fun decodeFloat(): Float {
        throwUnsupported()
    }
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }
    override fun decodeDouble(): Double {
        throwUnsupported()
    }
    open fun throwUnsupported(): Nothing {
        // Every unsupported read ends here, and because the method is open a subclass may replace
        // the message or the exception.
        throw DecodingException("${Reflection.classOf(javaClass)} can't retrieve untyped values")
    }
    override fun endStructure(descriptor: SerialDescriptor) {
    }
    /**
     * Returning this means nested structures share this decoder's state, so the empty endStructure
     * above has nothing to unwind.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun decodeInlineElement(descriptor: IndexedDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }
    override fun decodeBoolean(): Boolean {
        throwUnsupported()
    }
    override fun decodeChar(): Char {
        throwUnsupported()
    }
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }
    override fun decodeCharElement(descriptor: IndexedDescriptor, index: Int): Char {
        return decodeChar()
    }
    override fun decodeByteElement(descriptor: IndexedDescriptor, index: Int): Byte {
        return decodeByte()
    }
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }
    override fun decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? {
        return decodeSerializableValue(deserializer)
    }
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }
    override fun decodeString(): String {
        throwUnsupported()
    }
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        throwUnsupported()
    }
    /**
     * Always true here, so the null branch below is taken only when a subclass overrides this to
     * report a null.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }
    override fun decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? {
        // For a non-nullable deserializer a false mark yields null without decoding. A nullable
        // deserializer is always handed the value and decodes the null itself.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }
    abstract override fun decodeShort(): Short
    abstract override fun decodeInt(): Int
    abstract override fun decodeLong(): Long
    abstract override fun decodeByte(): Byte
}
