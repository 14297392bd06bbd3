/*
 * Runs a suspend block and replaces any IOException it throws with the error FileErrorFactory
 * builds for the given file, and decodes ZigZag-encoded integers.
 */
package unnamed

import java.io.File
import java.io.IOException

internal object FileUtils {
    suspend fun <T> withFileErrors(file: File, block: suspend () -> T): T {
        try {
            return block()
        } catch (e: IOException) {
            // A WrappedIOException skips this branch and is rethrown unchanged below; non-IO
            // exceptions are not caught at all.
            if (e !is WrappedIOException) {
                // Every file condition maps to the same factory call
                throw if (file.exists()) {
                    if (file.isFile) {
                        if (file.canRead()) {
                            if (file.canWrite()) FileErrorFactory.create(file, e) else FileErrorFactory.create(file, e)
                        } else {
                            if (file.canWrite()) FileErrorFactory.create(file, e) else FileErrorFactory.create(file, e)
                        }
                    } else {
                        if (file.canRead()) {
                            if (file.canWrite()) FileErrorFactory.create(file, e) else FileErrorFactory.create(file, e)
                        } else {
                            if (file.canWrite()) FileErrorFactory.create(file, e) else FileErrorFactory.create(file, e)
                        }
                    }
                } else {
                    FileErrorFactory.create(file, e)
                }
            }
            throw e
        }
    }

    // ZigZag decoding of a signed integer
    fun decodeZigZag(value: Int): Int {
        // Odd inputs come out negative: 3 gives 1 xor -1 = -2, while 4 gives 2 xor 0 = 2.
        return (value ushr 1) xor -(value and 1)
    }
}
