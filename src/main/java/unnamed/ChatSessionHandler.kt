package unnamed

import io.ktor.client.plugins.sse.ClientSSESession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json

/**
 * The body of UserApiClient.sendChatMessage's event stream: each event's data is decoded as a
 * ChatMessageEvent and handed to dispatchChatMessage with the event before it (lastEvent, which
 * the error path of sendChatMessage reads too). The stream is read until dispatchChatMessage says
 * no more answers follow (an end, error or timeout event) or the server ends it; connected then
 * turns false.
 */
class ChatSessionHandler(
    private val connected: Ref.BooleanRef,
    private val onEvent: ConfigBlock,
    private val lastEvent: Ref.ObjectRef<ChatMessageEvent>,
) : suspend (ClientSSESession) -> Unit {
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun invoke(session: ClientSSESession) {
        session.incoming.firstOrNull { event ->
            val data = event.data
            if (data.isNullOrBlank()) {
                false
            } else {
                val message = json.decodeFromString(ChatMessageEvent.serializer(), data)
                val more = UserApiClient.dispatchChatMessage(message, lastEvent.element, onEvent)
                lastEvent.element = message
                !more
            }
        }
        connected.element = false
    }
}
