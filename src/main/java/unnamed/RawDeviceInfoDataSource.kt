/*
 * Supplies RawDeviceInfo for one device from a shared device list held in a MultiTaskHolder. The
 * value is read-only here: changes are never merged and writes are refused.
 */
package unnamed

import kotlinx.serialization.json.Json

class RawDeviceInfoDataSource private constructor(
    @JvmField val cache: MultiTaskHolder
) :
    DeviceDataSource<RawDeviceInfo>("RawDeviceInfoDataSource", cache, StorageType.BlockAny) {
    constructor() : this(MultiTaskHolder(1800000L))

    override suspend fun fetchRemote(g: DeviceInfo): RawDeviceInfo {
        val serial = g.serialNumber
        val oldEntry = cache.getEntryByName(g.serialNumber)
        val cachedInfo = oldEntry?.value
        // A cached, unexpired entry is returned without an API call.
        if (oldEntry != null && cachedInfo != null && !cache.isExpired(oldEntry)) {
            return cachedInfo as RawDeviceInfo
        }
        // call API
        val api = AccountManager.deviceApi
        val response = api.listDevices()
        @Suppress("UNCHECKED_CAST") val list: Iterable<RawDeviceInfo> = (response as SuccessResult<*>).data as Iterable<RawDeviceInfo>
        val time = AppWallClock.now(true)
        val json = Json.Default
        AppHelper.DEFAULT.info("NVDevList.fetch: ${json.encodeToString(ElementListSerializer(RawDeviceInfo.serializer(), 0), list)}")
        // One list call refreshes every device. Old entries are cleared, and each listed device is
        // stored under its serial with the same timestamp.
        cache.secondary.clear()
        for (it in list) {
            val value = TimedValue(time, it)
            val key = it.serialNumber
            cache.secondary.put(key, value)
        }
        // The requested entry is read back through the cache, so it comes from the list just
        // stored.
        val item = cache.getEntryByName(serial)?.value
        if (item != null) {
            return item as RawDeviceInfo
        }
        // A serial absent from the fresh list raises a DeviceNotExists error.
        throw ApiResultCode.DeviceNotExists.generateException("Device $serial not found!")
    }

    override fun mergeChangedFields(oldValue: RawDeviceInfo, newValue: RawDeviceInfo): Boolean {
        return false
    }

    override suspend fun persist(g: DeviceInfo, newValue: RawDeviceInfo) {
        DataSourceErrors.unsupportedWrite(this, g, newValue)
    }
}
