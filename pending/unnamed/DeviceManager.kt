package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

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

    /** Basic information already fetched, by serial number (see getBasicInfo). */
    private val basicInfos: MutableMap<String, DeviceBasicInfo> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    private val deviceSerializer: KSerializer<DeviceInfo>
        get() = DeviceInfo.serializer() as KSerializer<DeviceInfo>

    /**
     * The account's devices as JSON (DeviceInfo's form, as getDeviceBySerialNumber returns one device).
     * forceRefresh asks the server again instead of reusing the list kept from the last load; source
     * names the caller in the log.
     */
    suspend fun getDeviceList(forceRefresh: Boolean, source: String?): String {
        val devices = ApiCaller.loadDeviceList(forceRefresh, source ?: "getDeviceList")
        return Json.encodeToString(ListSerializer(deviceSerializer), devices)
    }

    /**
     * The device with the device list's numeric id (DeviceInfo.deviceId holds it as text) as JSON, or
     * JSON null when the account has no such device. A device in memory is answered at once unless
     * forceRefresh is set; otherwise the device list is loaded again first.
     */
    suspend fun getDeviceById(deviceId: Int, forceRefresh: Boolean): String? {
        val id = deviceId.toString()
        var device = if (forceRefresh) null else devicesById.values.find { it.deviceId == id }
        if (device == null) {
            device = ApiCaller.loadDeviceList(forceRefresh, "getDeviceById:$id").find { it.deviceId == id }
        }
        return Json.encodeToString(deviceSerializer.nullable, device)
    }

    /**
     * The device's basic information (GET devices/{sn}/basicInfo) as the JSON the server sent. The
     * answer is kept per serial number and reused until forceRefresh asks the server again.
     */
    suspend fun getBasicInfo(serialNumber: String, forceRefresh: Boolean): String? {
        var info = if (forceRefresh) null else basicInfos[serialNumber]
        if (info == null) {
            info = AccountManager.deviceApi.getDeviceBasicInfo(serialNumber)
            basicInfos[serialNumber] = info
        }
        return Json.encodeToString(DeviceBasicInfo.serializer(), info)
    }

    suspend fun unbindDevice(serialNumber: String) {
        ApiCaller.unbindDevice(serialNumber)
    }
}
