package unnamed

/** The result of a channel operation (kotlinx's ChannelResult under its shrunk name). */
typealias tq1 = kotlinx.coroutines.channels.ChannelResult<Any?>
