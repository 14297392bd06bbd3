package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries device lifecycle events (a device created or updated from a device list) to whoever
 * collects [events]; ApiCaller posts them while it rebuilds the device map.
 */
object DeviceEventBus {
    private val flow = MutableSharedFlow<DeviceLifecycleEvent>(extraBufferCapacity = 64)

    /** The posted events, in posting order. */
    @JvmStatic
    val events: SharedFlow<DeviceLifecycleEvent> get() = flow

    /** Hands the event's data to its settings source and entries (DeviceDataSync), then to the current collectors without suspending. */
    @JvmStatic
    fun post(event: DeviceLifecycleEvent) {
        DeviceDataSync.syncRawData(event)
        flow.tryEmit(event)
    }
}
