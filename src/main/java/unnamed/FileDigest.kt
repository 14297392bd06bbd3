package unnamed

import java.io.File
import java.security.MessageDigest

/** Digests of the file at path: digest(algorithm) reads the whole file and returns the lowercase hex digest. */
class FileDigest(val path: String) {
    fun digest(algorithm: String): String {
        val messageDigest = MessageDigest.getInstance(algorithm)
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                messageDigest.update(buffer, 0, read)
            }
        }
        return messageDigest.digest().joinToString("") { "%02x".format(it) }
    }
}
