package unnamed

/**
 * Runs before IotMqttRouter closes every IoT client: the reply channels registered for requests on
 * those connections are closed and dropped, so their readers end instead of waiting for replies that
 * can no longer come.
 */
object ConnectionCleaner {
    fun beforeCloseAll() {
        for (key in IotStateStore.channels.keys.toList()) {
            IotStateStore.channels.remove(key)?.channel?.close()
        }
    }
}
