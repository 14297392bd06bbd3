package unnamed

/**
 * A LAN channel (LanChannel) call that its channel cannot serve: streaming or selecting a channel before the
 * channel is connected, or a receive loop that failed (with the failure's message).
 */
open class ChannelException(message: String? = null) : Exception(message)

/** A LAN channel call made before the device accepted the channel's authentication. */
class ChannelNotAuthenticatedException : ChannelException("The channel has not been authenticated!")
