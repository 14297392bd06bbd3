package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State of a device screen: whether it is busy (a loading state), observable as a flow. */
class DeviceViewModel {

    @JvmField val busyState = BusyState()

    class BusyState {
        private val flow = MutableStateFlow<Any?>(null)
        val state: StateFlow<Any?> get() = flow

        fun update(value: Any?) {
            flow.value = value
        }
    }
}
