package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DeviceDiscoveryManager : Phased {
    val managerStore = BridgeRegistry("nv_device_discovery_manager")
    val eventChannel = EventChannel("nv_device_discovery_manager_event")

    /**
     * Device discovery manager core context.
     */
    val managerContext = ThrowableUtils2.newNamedScheduledExecutor(3, "examplecam.fkbridge.device-discovery-mgr")

    /**
     * Search individual device on the LAN
     */
    suspend fun searchDevice(input: Any?): Int {
        val map = input as Map<*, *>?
        val serialNumber = map?.get("serialNumber") as String?
        val timeoutInS = map?.get("timeoutInS") as Int? ?: 60
        if (serialNumber.isNullOrEmpty()) {
            AppHelper.errorLazy { "searchDevice: missing serialNumber" }
            return SEARCH_ERROR_CODE_ILLEGAL_ARGUMENT
        }
        // Seconds become milliseconds in Long arithmetic, so 60 gives 60000 and large values
        // cannot overflow Int.
        val timeoutMillis = timeoutInS * 1000L
        // A timeout yields null, and any thrown failure is logged and turned into null, so both
        // return NOT_FOUND.
        val device = try {
            withTimeoutOrNull(timeoutMillis) { LanDeviceSearch(timeoutInS, serialNumber).searchStarted(this) }
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(DeviceDiscoveryManager::class.java, "Device $serialNumber cannot be found on the LAN. cause: ${e.message}", null, 2)
            null
        }
        return if (device != null) {
            // The device event task is launched without waiting, so the success code returns
            // before it runs.
            GlobalScope.launch { sendDeviceEvent(this@DeviceDiscoveryManager, device) }
            SEARCH_SUCCESS_CODE
        } else {
            SEARCH_ERROR_CODE_NOT_FOUND
        }
    }

    /**
     * Searches the LAN for every device until timeoutInS (60 when absent) has passed and sends each device
     * found to the Flutter side as an event on eventChannel.
     */
    fun startSyncJobs(input: Any?) {
        val map = input as Map<*, *>?
        val timeoutInS = map?.get("timeoutInS") as Int? ?: 60
        LanDeviceDiscovery.startSearch(null, timeoutInS * 1000L) { device, _ ->
            GlobalScope.launch { sendDeviceEvent(this@DeviceDiscoveryManager, device) }
        }
    }

    override fun begin() {
        // Each method name is registered in managerStore with its handler when the phase begins.
        mapOf<String, suspend (Any?) -> Any?>(
            "searchLANDevice" to { input: Any? -> launchSearchWorker(this, input) },
            "searchLanDevices" to { input: Any? -> runSyncJobsWorker(this, input) },
            "getAllLanDevices" to { _: Any? -> LanDeviceSearcher(this, 0).run() },
        ).forEach { (key, value) -> managerStore.register(key, value) }
    }

    override fun end() {
        // Runs on the background dispatcher without blocking end().
        GlobalScope.launch(Dispatchers.IO) { LanDeviceSearcher(this@DeviceDiscoveryManager, 1).run() }
    }

    companion object {
        // error code when the serial number is null or empty
        const val SEARCH_ERROR_CODE_ILLEGAL_ARGUMENT = -1

        // error code when the specific LAN device cannot be found
        const val SEARCH_ERROR_CODE_NOT_FOUND = -2

        // success code
        const val SEARCH_SUCCESS_CODE = 0
    }
}
