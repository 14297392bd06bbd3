package unnamed

import kotlinx.serialization.json.Json

// The events UserManager sends on nv_user_manager_event. (Moved out of CoroutineStateMachine3.kt,
// which held it with other modules' senders.)

/** A user signed in: LoginEvent with the OK code. */
suspend fun sendLoginEvent(store: UserManager) {
    val message = LoginEventMessage(LoginEventType.LoginEvent, ApiResultCode.OK.value)
    store.eventStore.sendEvent(Json.Default.encodeToString(LoginEventMessage.serializer(), message))
}

suspend fun sendLogoutEvent(store: UserManager, event: SecurityEvent) {
    val codec = Json.Default
    val i = event.value
    val message = LoginEventMessage(LoginEventType.LogoutEvent, i)
    store.eventStore.sendEvent(codec.encodeToString(LoginEventMessage.serializer(), message))
}
