package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Creates the devices ApiCaller.rebuildDeviceMap finds new (or moved to another region) in a
 * device list, through the first commit's creation step (AddDeviceCoroutine: every property entry of
 * the device, announced as "DeviceNodeCreated", put into the device map under its did, recorded as
 * DeviceHasBeenAdded in the caller's event map); the device then takes its record's account data and
 * record-backed entries, and its did joins the caller's created-id set.
 */
object DeviceFactory {
    /** The new device, or null when the creation carries no record. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun createDevice(
        creation: DeviceCreation,
        request: DeviceListRequest,
        createdDeviceIds: MutableSet<String>,
        eventByDeviceId: MutableMap<String, DeviceManagerEventType>,
    ): DeviceInfo? {
        val record = creation.record ?: return null
        val created = LinkedHashSet<DeviceInfo>()
        val device = suspendCoroutineUninterceptedOrReturn<Any?> {
            AddDeviceCoroutine(creation, request, created, eventByDeviceId as HashMap<Any, Any>, it).invoke(it)
        } as DeviceInfo
        device.updateDeviceInfo(record)
        readRecordEntries(device, record)
        created.mapTo(createdDeviceIds) { it.id }
        return device
    }

    /**
     * Gives the record-backed entries the values of a (newer) list record of the device: its serial number, name,
     * time zone (the record has no autoTimezone flag, so the zone counts as set by hand and is taken) and MAC
     * addresses; a field the record lacks leaves its entry as it is.
     */
    @JvmStatic
    fun readRecordEntries(device: DeviceInfo, record: RawDeviceInfo) {
        (device.serialEntry as? TextProperty)?.readFrom(record)
        (device.deviceNameEntry as? NameProperty)?.setInitialValue(record.deviceName)
        (device.timezoneEntry as? TimezoneProperty)?.setInitialValue(record.timezone)
        (device.motionEthernetMacEntry as? TextProperty)?.readFrom(record)
        (device.wifiMacEntry as? TextProperty)?.readFrom(record)
    }
}
