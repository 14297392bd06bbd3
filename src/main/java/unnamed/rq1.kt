@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** The result of a send to a closed channel, holding the cause (kotlinx's ChannelResult.Closed under its shrunk name). */
typealias rq1 = kotlinx.coroutines.channels.ChannelResult.Closed
