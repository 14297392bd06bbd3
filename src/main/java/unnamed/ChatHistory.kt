package unnamed

import kotlinx.serialization.Serializable

/**
 * One page of the support chat's transcript (ChatClient.getChatHistory, the getHistory handler): the
 * token of the next page, the messages of this page (automatic messages left out, text translated
 * to the user's language) and whether older messages remain.
 */
@Serializable
data class ChatHistory(
    val nextToken: String?,
    val items: List<ChatTranscript>,
    val hasMore: Boolean,
)
