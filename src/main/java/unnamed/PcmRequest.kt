package unnamed

/**
 * A request for one page of an AI conversation's messages (the v1/ai/messages query CallbackDispatcher2
 * builds): the conversation, the id of the first message to list from, and the page size; a null
 * first id or limit is left out of the query.
 */
data class PcmRequest(
    @JvmField val conversationId: String,
    @JvmField val firstId: String? = null,
    @JvmField val limit: Int? = null
)
