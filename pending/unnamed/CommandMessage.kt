package unnamed

/** A command that can be sent on the device channel: it turns itself into the raw message to send. */
interface CommandMessage {
    fun toMessage(): RawMessage
}
