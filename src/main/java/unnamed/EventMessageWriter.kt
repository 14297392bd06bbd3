package unnamed

import com.google.common.base.Throwables as IoErrors
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * Serializes event records into one reused byte buffer.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class EventMessageWriter {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor() {
        // 512 bytes is only the starting size; the buffer grows as needed.
        val byteArrayOutputStream = ByteArrayOutputStream(512)
        this.first = byteArrayOutputStream
        this.second = DataOutputStream(byteArrayOutputStream)
    }

    fun serialize(record: EventRecord): ByteArray? {
        val stream = this.second as DataOutputStream
        val byteArrayOutputStream = this.first as ByteArrayOutputStream
        // All calls share one buffer and stream, which are reset here. toByteArray returns a copy,
        // so the result stays valid after the next call, but concurrent calls would interleave.
        byteArrayOutputStream.reset()

        return try {
            // Layout is scheme, 0, value or empty, 0, durationMs and id as 8-byte big-endian
            // longs, then payload. writeBytes keeps only the low 8 bits of each char. Example:
            // scheme "ab", a null value and a 3-byte payload give 2 + 1 + 0 + 1 + 8 + 8 + 3 = 23
            // bytes.
            stream.writeBytes(record.scheme)
            stream.writeByte(0)
            val value = record.value
            // A null value is written the same as an empty one.
            stream.writeBytes(value ?: "")
            stream.writeByte(0)
            stream.writeLong(record.durationMs)
            stream.writeLong(record.id)
            stream.write(record.payload)
            stream.flush()
            byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            IoErrors.propagate(e)
            null
        }
    }
}
