package unnamed

import java.security.MessageDigest

/** Content hashes for comparing texts: equal texts give equal hashes. */
object HashUtils {
    /** The SHA-256 of the text's UTF-8 bytes, as lower-case hex. */
    @JvmStatic
    fun hash(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
