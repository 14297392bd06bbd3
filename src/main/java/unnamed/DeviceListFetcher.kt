package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Loads the account's device list for ApiCaller: from the server (DeviceApi.listDevices), or from
 * the list kept from the last server load unless the caller skips the cache; the list then
 * rebuilds ApiCaller's device map, whose devices are returned.
 */
object DeviceListFetcher {
    @Volatile
    private var cached: DeviceListRequest? = null

    /** Loads the list (source names the caller for the log) and returns the devices it leaves in memory. */
    @JvmStatic
    suspend fun fetch(source: String, skipCache: Boolean): List<DeviceInfo> {
        val kept = cached
        val request = if (!skipCache && kept != null) {
            DeviceListRequest(DeviceListSource.MEMORY_CACHE, kept.devices, kept.createdAt)
        } else {
            val devices = AccountManager.deviceApi.listDevices().devices
            DeviceListRequest(DeviceListSource.SERVER, devices, AppWallClock.now(true)).also { cached = it }
        }
        ApiCaller.rebuildDeviceMap(request, source)
        // Once a list has been loaded, the Flutter side knows it: what later lists add, change or drop reaches the
        // listeners as events (rebuildDeviceMap tells them only while deviceListChanged is set, which nothing else sets).
        ApiCaller.mutex.withLock { ApiCaller.deviceListChanged = true }
        return ApiCaller.devicesById.values.toList()
    }

    /** Forgets the kept list, so the next fetch asks the server. */
    @JvmStatic
    fun clearCache() {
        cached = null
    }
}
