package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.serialization.descriptors.SerialDescriptor

/** Reads a body from a channel as a value of the described type. */
interface ContentReader {
    suspend fun read(charset: Charset, descriptor: SerialDescriptor, content: ByteReadChannel): Any?
}
