package unnamed

/**
 * The push service a push endpoint is registered with (PushEndpointRequest.provider). The code sends
 * only FCM; the value string is chosen.
 */
enum class PushProvider(@JvmField val value: String) {
    FCM("fcm"),
}
