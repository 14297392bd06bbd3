package unnamed

import kotlinx.serialization.Serializable
import java.nio.ByteBuffer

/**
 * The 16-byte header in front of each LAN channel packet: the packet type and the payload size as
 * big-endian ints, then 8 reserved bytes.
 */
@Serializable
class PacketHeader(@JvmField val type: Int, @JvmField val payloadSize: Int) {

    fun toBytes(): ByteArray =
        ByteBuffer.allocate(SIZE).putInt(type).putInt(payloadSize).array()

    override fun toString(): String = "PacketHeader(type=$type, payloadSize=$payloadSize)"

    companion object {
        const val SIZE = 16

        /** Reads the header from the first 16 bytes of [data]; fails when there are fewer. */
        @JvmStatic
        fun parse(data: ByteArray): PacketHeader {
            check(data.size >= SIZE) { "Packet header needs $SIZE bytes, got ${data.size}" }
            val buffer = ByteBuffer.wrap(data, 0, SIZE)
            return PacketHeader(buffer.getInt(), buffer.getInt())
        }
    }
}
