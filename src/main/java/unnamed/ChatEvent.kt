package unnamed

import kotlinx.serialization.Serializable

/**
 * A chat event as JSON: the body of the session's event request (the participant's language
 * code), and what sendReceivedEvent passes on to the Flutter side.
 */
@Serializable
data class ChatEvent(
    val language_code: String? = null,
)
