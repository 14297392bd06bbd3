package unnamed

/**
 * One AI-chat question: the query text, the asking user, the conversation it continues and its
 * extra parameters (null means none). The chat request (StartChatRequest) is built from it.
 */
data class QueryParams(
    @JvmField val query: String?,
    @JvmField val userId: String?,
    @JvmField val conversationId: String?,
    @JvmField val params: List<Any?>?,
)
