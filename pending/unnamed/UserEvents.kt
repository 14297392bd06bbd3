package unnamed

import kotlinx.serialization.json.Json

// The events UserManager sends on nv_user_manager_event. (Moved out of CoroutineStateMachine3.kt,
// which held it with other modules' senders.)

suspend fun sendLogoutEvent(store: UserManager, event: SecurityEvent) {
    val codec = Json.Default
    val i = event.value
    val message = LoginEventMessage(LoginEventType.LogoutEvent, i)
    store.eventStore.sendEvent(codec.encodeToString(LoginEventMessage.serializer(), message))
}
