/*
 * Runs one of two discovery steps chosen by kind: 0 lists devices on the manager's context, and
 * any other value unregisters three method names from the manager's store and then waits for an
 * event.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class LanDeviceSearcher(
    private val manager: DeviceDiscoveryManager,
    private val kind: Int
) {

    suspend fun run(): Any? {
        return when (kind) {
            0 -> searchFirst()
            else -> {
                searchAll()
                Unit
            }
        }
    }

    suspend fun searchFirst(): Any? {
        return withContext(manager.managerContext, LanDeviceListTask(manager, null, 5) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun searchAll() {
        val methodNames = listOf(
            "searchLANDevice",
            "searchLanDevices",
            "getAllLanDevices"
        )

        // Every name is unregistered before the wait begins.
        for (methodName in methodNames) {
            manager.managerStore.unregister(methodName)
        }

        manager.eventChannel.awaitEvent()
    }
}
