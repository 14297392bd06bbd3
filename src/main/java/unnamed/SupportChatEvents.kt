package unnamed

import kotlinx.serialization.json.Json

// The support chat's events to the Flutter side (nv_support_manager_event): what ChatClient received
// from the agent's side, each wrapped in a ChatEventEnvelope. (Moved out of CoroutineStateMachine3.kt.)

suspend fun sendAttachmentReceived(host: ChatBridge, received: ChatClientAttachmentData) {
    val codec = Json.Default
    // The payload is JSON text nested inside the envelope's JSON, so it is encoded twice.
    val payload = codec.encodeToString(ChatClientAttachmentData.serializer(), received)
    val envelope = ChatEventEnvelope(ChatClientCallbackDataType.ReceivedAttachment, payload)
    host.eventChannel.sendEvent(codec.encodeToString(ChatEventEnvelope.serializer(), envelope))
}

suspend fun sendReceivedEvent(host: ChatBridge, received: ChatEvent) {
    val codec = Json.Default
    val payload = codec.encodeToString(ChatEvent.serializer(), received)
    val envelope = ChatEventEnvelope(ChatClientCallbackDataType.ReceivedEvent, payload)
    host.eventChannel.sendEvent(codec.encodeToString(ChatEventEnvelope.serializer(), envelope))
}

suspend fun sendReceivedMessage(host: ChatBridge, received: ChatTranscript) {
    val codec = Json.Default
    val payload = codec.encodeToString(ChatTranscript.serializer(), received)
    val envelope = ChatEventEnvelope(ChatClientCallbackDataType.ReceivedMessage, payload)
    host.eventChannel.sendEvent(codec.encodeToString(ChatEventEnvelope.serializer(), envelope))
}
