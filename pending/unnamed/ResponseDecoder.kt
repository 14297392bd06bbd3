/*
 * Converts between text bodies and typed values using a Json engine. Each input is first offered
 * to the list of TextDecoder handlers in order. When no handler gives a usable result, it falls
 * back to serializer-based decoding or encoding.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer

class ResponseDecoder(@JvmField val engine: Json) {

    /**
     * Holds one TextDecoder per registered decoder type, and all of them share the same Json
     * engine.
     */
    @JvmField
    val handlers: List<TextDecoder> = DecoderRegistry.decoderTypes.map { decoderType ->
        TextDecoder(engine)
    }

    suspend fun decode(charset: Charset, type: TypeInfo, channel: AsyncResult): Any? {
        // Handlers are asked one at a time, in list order. The flow stops at the first non-null
        // result, or at any result produced once the channel reports closed. If nothing matches,
        // the result is null.
        val result = handlers.asFlow()
            .transform { decoder -> emit(decoder.tryDecodeText(channel, charset, type)) }
            .firstOrNull { it != null || channel.isClosed }
        // Handlers only get the last word when there are any.
        if (handlers.isNotEmpty() && (result != null || channel.isClosed)) return result
        val serializer = serializerForType(engine.serializersModule, type)
        // The fallback waits for the complete body and casts it to ResponseBytes before reading it
        // as text in the given charset.
        val body = channel.awaitResult() as ResponseBytes
        try {
            return engine.decodeFromString(serializer, Encoding.readText(body, charset, 2))
        } catch (e: Throwable) {
            throw IllegalInputException("Illegal input: ${e.message}", cause = e)
        }
    }

    suspend fun decodeText(contentType: ContentType, charset: Charset, type: TypeInfo, value: Any?): Any {
        val result = handlers.asFlow()
            .transform { decoder -> emit(decoder.tryDecodeText(contentType, charset, type, value)) }
            .firstOrNull { it != null }
        if (result != null) return result
        // If no serializer can be found from the declared type, one is derived from the runtime
        // value instead.
        val serializer = try { serializerForType(engine.serializersModule, type) } catch (e: SerializationException) { serializerForValue(value, engine.serializersModule) }
        @Suppress("UNCHECKED_CAST")
        val text = engine.encodeToString(serializer as KSerializer<Any?>, value)
        // The returned content type carries the requested charset.
        return DecodedText(text, RequestUtils2.withCharset(contentType, charset))
    }
}
