package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream

/**
 * Writes byte blocks to one file, in order: recordings, screenshots, downloaded audio and merged
 * download parts. The file is opened (its directory made first) on open/prepare or on the first
 * write; with append the existing content is kept, otherwise the file starts empty.
 */
class FileMerger @JvmOverloads constructor(
    @JvmField val path: String,
    @JvmField val append: Boolean = false,
) : Closeable {
    private var out: FileOutputStream? = null

    /** Opens the file for writing if it is not open yet; true once it is open. */
    fun open(): Boolean {
        if (out == null) {
            File(path).absoluteFile.parentFile?.mkdirs()
            out = FileOutputStream(path, append)
        }
        return true
    }

    /** Writes the first size bytes of bytes at the end of what was written so far. */
    fun write(size: Int, bytes: ByteArray) {
        open()
        out!!.write(bytes, 0, size)
    }

    fun append(size: Int, bytes: ByteArray) = write(size, bytes)

    /** Flushes and closes the file; all parts have been written. */
    fun finish() = close()

    override fun close() {
        val stream = out ?: return
        out = null
        stream.close()
    }

    companion object {
        @JvmStatic
        fun open(merger: FileMerger): Boolean = merger.open()

        @JvmStatic
        fun prepare(merger: FileMerger): Boolean = merger.open()
    }
}
