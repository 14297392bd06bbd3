package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Tells the Flutter side that the support chat client's connection state changed (ChatClient.setState):
 * a StateChanged event on the chat event channel whose data is the new state's name, as getState gives it.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SupportManager.notifyStateChanged(oldState: ChatConnectionState, newState: ChatConnectionState) {
    val data = Json.Default.encodeToString(String.serializer(), newState.name)
    val event = Json.Default.encodeToString(ChatEventEnvelope.serializer(), ChatEventEnvelope(ChatClientCallbackDataType.StateChanged, data))
    eventChannel.sendEvent(event)
}
