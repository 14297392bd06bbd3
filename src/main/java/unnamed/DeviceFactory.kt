package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Creates the devices ApiCaller.rebuildDeviceMap finds new (or moved to another region) in a
 * device list: each becomes a DeviceInfo made from its record, is announced
 * ("DeviceNodeCreated"), put into the device map under its did, and recorded as
 * DeviceHasBeenAdded in the caller's event map and created-id set.
 */
object DeviceFactory {
    /** The new device, or null when the creation carries no record. */
    @JvmStatic
    suspend fun createDevice(
        creation: DeviceCreation,
        request: DeviceListRequest,
        createdDeviceIds: MutableSet<String>,
        eventByDeviceId: MutableMap<String, DeviceManagerEventType>,
    ): DeviceInfo? {
        val record = creation.record ?: return null
        val device = DeviceInfo(record)
        device.service = serviceOf(device)
        addRecordEntries(device, record)
        DeviceEventBus.post(DeviceLifecycleEvent(device, record, request.createdAt, Clock2.now(true), "DeviceNodeCreated"))
        ApiCaller.mutex.withLock { ApiCaller.devicesById[creation.did] = device }
        eventByDeviceId[creation.did] = DeviceManagerEventType.DeviceHasBeenAdded
        createdDeviceIds.add(creation.did)
        return device
    }

    /**
     * The device's command service, as AddDeviceCoroutine picks it: the cloud client (DeviceCloudClient,
     * which finds the device in the device map again for each command) for fourth- and fifth-generation
     * cameras; none for the others here (AddDeviceCoroutine's BasicDeviceService and A4x DeviceChannel are pending).
     */
    @JvmStatic
    fun serviceOf(device: DeviceInfo): DeviceService? = when (device.generation) {
        DeviceGeneration.Netvue4thGen, DeviceGeneration.Netvue5thGen -> DeviceCloudClient(device.id) { id ->
            ApiCaller.devicesById[id] ?: throw DeviceNotFoundException(id)
        }
        else -> null
    }

    /**
     * CHOSEN (J6), while AddDeviceCoroutine (the first commit's creation step, which builds every property entry)
     * waits in pending/ on its other entry classes: the entries of a device made from its list record whose
     * classes build, made as AddDeviceCoroutine makes them (same keys, channel, 5000 ms, id) and seeded from
     * the record: the display serial number, the name, the time zone and the Ethernet / Wi-Fi MAC addresses.
     */
    @JvmStatic
    fun addRecordEntries(device: DeviceInfo, record: RawDeviceInfo) {
        val deviceId = device.id
        val typeConfig = DeviceChannel(deviceId, device.generation, ApiCaller.devicesById)
        val defaultTimeoutMs = 5000L
        val serialEntry = TextProperty(DevicePropertyKey.DisplaySerialNumber, typeConfig, defaultTimeoutMs, deviceId, 0)
        val deviceNameEntry = NameProperty(DevicePropertyKey.Name, typeConfig, defaultTimeoutMs, deviceId)
        val timezoneEntry = TimezoneProperty(DevicePropertyKey.Timezone, typeConfig, defaultTimeoutMs, deviceId)
        val ethernetMacEntry = TextProperty(DevicePropertyKey.EthernetMacAddress, typeConfig, defaultTimeoutMs, deviceId, 1)
        val wifiMacEntry = TextProperty(DevicePropertyKey.WifiMacAddress, typeConfig, defaultTimeoutMs, deviceId, 2)
        device.serialEntry = serialEntry
        device.deviceNameEntry = deviceNameEntry
        device.timezoneEntry = timezoneEntry
        device.motionEthernetMacEntry = ethernetMacEntry
        device.wifiMacEntry = wifiMacEntry
        listOf(serialEntry, deviceNameEntry, timezoneEntry, ethernetMacEntry, wifiMacEntry).forEach { device.properties.add(it) }
        readRecordEntries(device, record)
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
