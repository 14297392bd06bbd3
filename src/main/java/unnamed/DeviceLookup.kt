package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The device lookup of the sharing and relationship calls (ShareJob, RelationshipState,
 * NetvueRelationshipService, ThingShadowStore), moved out of the merged CodecSupportProvider (whose
 * other roles copy library code): a device's record by its id (serial number), as it is or checked
 * as an IoT device (RequestValidator). The records are kept in [store].
 */
object DeviceLookup {

    /** The device records by device id (serial number), as the device list hands them out (ApiCaller.rebuildDeviceMap fills it). */
    @JvmField
    val store = RecordStore()

    /**
     * Device records by device id. find reads what is kept; fetch is the suspending read the
     * lookups by serial use (the same records, none for a null serial: a miss is reported as
     * "[memory]" with the caller's source). put/putAll keep the records of a device list, replacing earlier ones of the same id;
     * replaceAll keeps exactly one list's records.
     */
    class RecordStore {
        private val records = ConcurrentHashMap<String, RawDeviceInfo>()

        fun find(deviceId: String): RawDeviceInfo? = records[deviceId]

        suspend fun fetch(deviceId: String?, source: String): RawDeviceInfo? = deviceId?.let { records[it] }

        fun put(record: RawDeviceInfo) {
            records[record.serialNumber] = record
        }

        fun putAll(list: Iterable<RawDeviceInfo>) {
            list.forEach { put(it) }
        }

        /** Keeps exactly the records of a new device list: devices it no longer lists are dropped. */
        fun replaceAll(list: Iterable<RawDeviceInfo>) {
            records.keys.retainAll(list.map { it.serialNumber }.toSet())
            putAll(list)
        }

        fun remove(deviceId: String) {
            records.remove(deviceId)
        }
    }

    /**
     * The same exception is thrown when the store has no device and when toValidatedRequest
     * returns null.
     */
    fun getDeviceOrThrow(deviceId: String): IotDeviceRecord {
        val iotDevice = store.find(deviceId)
        if (iotDevice != null) {
            val result = RequestValidator.toValidatedRequest(iotDevice)
            if (result != null) {
                return result
            }
        }
        throw DeviceNotFoundException("Device $deviceId is not an IoTDevice!")
    }

    fun findDeviceOrThrow(deviceId: String): RawDeviceInfo {
        return store.find(deviceId) ?: throw DeviceNotFoundException(deviceId)
    }

    suspend fun findIoTDevice(g: String, w: String): IotDeviceRecord {
        val iotDevice = store.fetch(g, w)
        if (iotDevice != null) {
            val result = RequestValidator.toValidatedRequest(iotDevice)
            if (result != null) {
                return result
            }
        }
        // The message carries the source w, so failures can be told apart by where the lookup ran.
        throw DeviceNotFoundException("Device $g is not an IoTDevice(src:$w)!")
    }

    @Throws(DeviceNotFoundException::class)
    suspend fun requireDevice(serial: String?, featureRef: String): RawDeviceInfo {
        return store.fetch(serial, featureRef) ?: throw DeviceNotFoundException(serial, "[memory] src:$featureRef")
    }
}
