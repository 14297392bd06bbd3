package unnamed

/** The relationships a channel client lists (closeChannel): the mapped entries and the session they came with. */
data class MessageListResult(
    @JvmField val messageList: List<EventPayload3>,
    @JvmField val session: ChannelSession
)
