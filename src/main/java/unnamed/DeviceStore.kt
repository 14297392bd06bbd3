package unnamed

/**
 * The device list as ApiCaller loads it, for callers that may not name the source of the request:
 * a missing source is logged as "findDeviceBySerial", the lookup that calls without one.
 */
object DeviceStore {
    suspend fun loadDeviceList(skipCache: Boolean, source: String?): List<DeviceInfo> =
        ApiCaller.loadDeviceList(skipCache, source ?: "findDeviceBySerial")
}
