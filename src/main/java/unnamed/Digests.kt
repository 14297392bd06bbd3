package unnamed

import java.nio.charset.Charset
import java.security.MessageDigest
import okio.ByteString
import okio.ByteString.Companion.encode
import okio.ByteString.Companion.toByteString

/** The digest EventRepository names its cached event videos by: MD5 of the bytes (java.security.MessageDigest). */
object Digests {
    fun digest(data: ByteString): ByteString =
        MessageDigest.getInstance("MD5").digest(data.toByteArray()).toByteString()
}

/** Text to okio ByteString in a given charset (okio's String.encode). */
object ByteStrings {
    fun encodeString(text: String, charset: Charset): ByteString = text.encode(charset)
}
