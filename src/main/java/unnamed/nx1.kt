package unnamed

/** Thrown when sending to a channel that was closed (kotlinx's ClosedSendChannelException). */
typealias nx1 = kotlinx.coroutines.channels.ClosedSendChannelException
