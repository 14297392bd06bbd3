package unnamed

import java.nio.charset.Charset

/**
 * The bytes, in one charset, that TextDecoder writes around the elements of a collected flow: a
 * JSON array's opening bracket before them and its closing bracket after them.
 */
class ByteChunk(charset: Charset) {
    val prefix: ByteArray = "[".toByteArray(charset)
    val suffix: ByteArray = "]".toByteArray(charset)
}
