package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user event sent on nv_user_manager_event as JSON, like the player's events: the event type
 * (LoginEvent or LogoutEvent) and its code (for a logout, the SecurityEvent value of its reason).
 */
@Serializable
@SerialName("com.netviewtech.sdk.flutter.users.UserManagerEvent")
class LoginEventMessage(
    val eventType: LoginEventType,
    val code: Int,
)
