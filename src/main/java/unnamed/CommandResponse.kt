package unnamed

/**
 * A media source's response to a command, reported to its listener as a SourceEvent. The request
 * id ties it to the command: PlaybackController invokes the callback registered under that id
 * (reading it as id); the listRecord callback logs it as requestId. Each kind of response is a
 * subclass (SuccessResponse carries a result).
 */
abstract class CommandResponse(@JvmField val requestId: String) : SourceEvent {
    val id: String
        get() = requestId

    override fun toString(): String = "${this::class.simpleName}(requestId=$requestId)"
}
