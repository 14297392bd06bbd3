package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json as ConfiguredJsonCodec

// The bridges' event senders (CoroutineStateMachine3 kinds 10, 21, 24) and the LAN device
// event DeviceDiscoveryManager sends. (Moved out of CoroutineStateMachine3.kt, which held them with
// other modules' jobs.)

suspend fun sendSerializedEvent(sender: NetvueBridgeHandler, event: JoyChatAnswer) {
    val channel = sender.eventChannel as EventChannel
    val codec: Json = (sender.sessionKey as Lazy<*>).value as ConfiguredJsonCodec
    channel.sendEvent(codec.encodeToString(JoyChatAnswer.serializer() as KSerializer<JoyChatAnswer>, event))
}

suspend fun sendDeviceEvent(bridge: DeviceDiscoveryManager, event: LanDeviceInfo) {
    val codec = Json.Default
    bridge.eventChannel.sendEvent(codec.encodeToString(LanDeviceInfo.serializer(), event))
}

suspend fun sendChannelString(host: PlayerHost, name: String) {
    host.eventChannel.sendEvent(name)
}

suspend fun sendChatState(bridge: ChatBridge, values: Map<String, JsonElement>) {
    val codec = Json.Default
    val serializer = MapSerializer(String.serializer(), JsonElement.serializer())
    bridge.meetingEventChannel.sendEvent(codec.encodeToString(serializer, values))
}
