package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * The account's device registry as the bridge handlers and coroutines reach it: the same maps, lock
 * and listener set that ApiCaller keeps, with its lookups and unbinding.
 */
object DeviceManager {
    /** Devices by id; the same map as devicesById. */
    @JvmField
    val devices: MutableMap<String, DeviceInfo> = ApiCaller.devicesById

    @JvmField
    val devicesById: MutableMap<String, DeviceInfo> = ApiCaller.devicesById

    @JvmField
    val bindings: LinkedHashMap<String, DeviceBinding> = ApiCaller.bindings as LinkedHashMap<String, DeviceBinding>

    @JvmField
    val lock: ReentrantLock = ApiCaller.lock

    @JvmField
    val listeners: MutableSet<DeviceListener> = ApiCaller.listeners

    /** Publishes a device lifecycle event and, when notify is set, tells the listeners. */
    @JvmStatic
    fun postDeviceUpdate(device: DeviceInfo, payload: Any, createdAt: Long, notify: Boolean, reason: String?) {
        ApiCaller.emitDeviceUpdate(device, payload, createdAt, notify, reason)
    }

    /** Finds a device in memory, refreshing the device list when it is not there. */
    suspend fun findDevice(serialNumber: String): DeviceInfo? = ApiCaller.findDevice(serialNumber, true, null)

    /** Finds a device for the named caller, refreshing the device list when it is not in memory. */
    suspend fun findDeviceAsync(serialNumber: String, caller: String): DeviceInfo? =
        ApiCaller.findDevice(serialNumber, true, caller)

    suspend fun getDeviceList(forceRefresh: Boolean, source: String): List<DeviceInfo> =
        ApiCaller.loadDeviceList(forceRefresh, source)

    suspend fun unbindDevice(serialNumber: String) {
        ApiCaller.unbindDevice(serialNumber)
    }
}
