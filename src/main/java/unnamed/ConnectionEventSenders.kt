package unnamed

import unnamed.Throwables.describe as errorDescription

// The connection event senders (CoroutineStateMachine3 kinds 11 and 12). (Moved out of
// CoroutineStateMachine3.kt, which held them with other modules' jobs.)

suspend fun sendConnectionState(bridge: NvChannelBridge, payload: String) {
    val channel = bridge.eventChannel
    channel.sendEvent(payload)
}

suspend fun sendConnectionEvent(payload: ChannelEvent, name: String) {
    // Unlike the other senders here, a failure is logged with the target name and not rethrown.
    try {
        val channel = ConnectionEvents.channel
        val codec = JsonCodecs.connection
        channel.sendEvent(codec.encodeToString(ChannelEventSerializer, payload))
    } catch (e: Exception) {
        AppLog.log(6, null, "Failed to send connection event to $name, err:${errorDescription(e)}", null)
    }
}
