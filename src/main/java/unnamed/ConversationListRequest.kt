package unnamed

/** The conversation-list query is the same request as PinnedListRequest: pinned, limit, lastId. */
typealias ConversationListRequest = PinnedListRequest
