package unnamed

/** A command that can be sent on the device channel: it turns itself into the packet to send. */
interface CommandMessage {
    fun toMessage(): Packet
}
