package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.serialization.descriptors.SerialDescriptor

/** Decodes a body read from a channel into a value of the described type. */
interface ContentDecoder {
    suspend fun decode(charset: Charset, descriptor: SerialDescriptor, content: ByteReadChannel): Any?
}
