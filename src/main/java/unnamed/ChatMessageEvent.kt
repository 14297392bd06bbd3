package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One event of the AI chat stream (UserApiClient.sendChatMessage): the data of a server-sent event
 * on "v1/ai/chat-messages", which dispatchChatMessage turns into the JoyChatAnswer the Flutter side
 * gets. type is the event's kind (StreamEventType's values: "message", "message_end", "error", ...).
 * The wire keys are not in the code; they follow the snake_case keys of the request the app sends
 * there (JoyStartChatRequest); an error event carries its HTTP status, code and message.
 */
@Serializable
class ChatMessageEvent(
    @SerialName("event") val type: String? = null,
    @SerialName("conversation_id") val conversationId: String? = null,
    @SerialName("message_id") val messageId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    val answer: String? = null,
    @SerialName("created_at") val createdAt: Long? = null,
    val feedback: String? = null,
    @SerialName("message_files") val messageFiles: List<JsonElement>? = null,
    @SerialName("status") val errorCode: Int? = null,
    @SerialName("message") val errorMsg: String? = null,
    @SerialName("code") val error: String? = null,
)
