package unnamed

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Hears device manager events (DeviceManager.listeners) and forwards each one, as JSON, to the
 * Flutter side through the device bridge handler's event channel (its eventPublisher).
 */
open class DeviceListener(private val channel: EventChannel) {
    private val pending = Channel<String>(Channel.UNLIMITED)

    @OptIn(DelicateCoroutinesApi::class)
    private val sender = GlobalScope.launch {
        for (json in pending) {
            channel.sendEvent(json)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    open fun onDeviceEvent(event: DeviceEventInfo) {
        val json = jsonFormatter.encodeToString(DeviceManagerEventSerializer.INSTANCE, event)
        pending.trySend(json)
    }
}
