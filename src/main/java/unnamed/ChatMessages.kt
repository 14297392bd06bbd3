package unnamed

/**
 * One page of the support chat's transcript as ChatSessionRepository.fetchMessages reads it: the token
 * of the next (older) page, this page's items and whether older items remain.
 */
data class ChatMessages(
    val nextToken: String?,
    val messages: List<ChatTranscript>,
    val hasMore: Boolean,
)
