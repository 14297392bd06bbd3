package unnamed

/** A command or stream request was made on a device channel that is not connected. */
class ChannelNotConnectedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
