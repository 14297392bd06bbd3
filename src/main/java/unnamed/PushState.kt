package unnamed

/**
 * Whether this device's push token has been registered with the server: set (under FcmRegistry.lock) once
 * ServiceRequestCoroutine case 28's registerPushEndpoint returns without throwing.
 */
object PushState {
    @Volatile
    @JvmField
    var tokenRegistered: Boolean = false
}
