package unnamed

/** One LAN channel packet: its header and its payload bytes. */
open class Packet(@JvmField val header: PacketHeader, @JvmField val payload: ByteArray) {

    /** A packet of the given type whose header carries the payload's size. */
    constructor(type: Int, payload: ByteArray) : this(PacketHeader(type, payload.size), payload)

    /** The header bytes followed by the payload. */
    fun toBytes(): ByteArray = header.toBytes() + payload
}
