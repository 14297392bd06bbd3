package unnamed

/**
 * Where a device list came from: the copy kept in memory from an earlier load, or the server.
 */
enum class DeviceListSource {
    MEMORY_CACHE,
    SERVER,
}
