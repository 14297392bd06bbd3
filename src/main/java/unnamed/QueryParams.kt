package unnamed

/**
 * One AI-chat question: the query text, the asking user, the conversation it continues, its
 * extra parameters (the files it asks about; null means none) and its inputs (JSON text, or null).
 * The chat request (JoyStartChatRequest) is built from it.
 */
data class QueryParams(
    @JvmField val query: String?,
    @JvmField val userId: String?,
    @JvmField val conversationId: String?,
    @JvmField val params: List<Any?>?,
    @JvmField val inputs: String? = null,
)
