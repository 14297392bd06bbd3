package unnamed

import okio.BufferedSource

/** Reads of whole values from byte arrays and buffered streams. */
object ByteReads {
    /** The big-endian 32-bit value of the four bytes of [data] starting at [position]. */
    @JvmStatic
    fun peekInt(position: Int, data: ByteArray): Int =
        ((data[position].toInt() and 0xFF) shl 24) or
            ((data[position + 1].toInt() and 0xFF) shl 16) or
            ((data[position + 2].toInt() and 0xFF) shl 8) or
            (data[position + 3].toInt() and 0xFF)

    /** Reads exactly [byteCount] bytes; a stream that ends sooner throws java.io.EOFException. */
    @JvmStatic
    fun readBytes(source: BufferedSource, byteCount: Int): ByteArray = source.readByteArray(byteCount.toLong())
}
