package unnamed

import kotlinx.serialization.Serializable

/**
 * A chat text message to send (SuspendTask2 kind 6, the chat repository's sendTextMessage): the
 * message it answers and its text; at least one of them is given.
 */
@Serializable
data class TextMessageRequest(
    @JvmField val messageId: String? = null,
    @JvmField val text: String? = null,
)
