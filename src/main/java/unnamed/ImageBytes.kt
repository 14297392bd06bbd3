package unnamed

import java.io.File
import java.io.RandomAccessFile

/** Reads the leading and trailing bytes of an image file, from which UserApiClient tells its format. */
object ImageBytes {
    /**
     * The first headSize and the last tailSize bytes of the file at path. Either is null when the file
     * can't be read or is shorter than it. mask is the call's default-argument mask and carries no data.
     */
    @JvmStatic
    fun headAndTail(headSize: Int, tailSize: Int, mask: Int?, path: String): Pair<ByteArray?, ByteArray?> {
        return try {
            RandomAccessFile(File(path), "r").use { file ->
                val length = file.length()
                val head = if (length >= headSize) ByteArray(headSize).also { file.seek(0); file.readFully(it) } else null
                val tail = if (length >= tailSize) ByteArray(tailSize).also { file.seek(length - tailSize); file.readFully(it) } else null
                Pair(head, tail)
            }
        } catch (e: Exception) {
            Pair(null, null)
        }
    }
}
