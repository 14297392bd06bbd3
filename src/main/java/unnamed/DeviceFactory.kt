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
        DeviceEventBus.post(DeviceLifecycleEvent(device, record, request.createdAt, Clock2.now(true), "DeviceNodeCreated"))
        ApiCaller.mutex.withLock { ApiCaller.devicesById[creation.did] = device }
        eventByDeviceId[creation.did] = DeviceManagerEventType.DeviceHasBeenAdded
        createdDeviceIds.add(creation.did)
        return device
    }
}
