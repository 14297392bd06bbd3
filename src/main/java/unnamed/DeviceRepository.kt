package unnamed

/** Device lookup by serial number for the story, player and ring-call handlers (see ApiCaller.findDevice). */
object DeviceRepository {
    /** Finds a device in memory; with override set, a miss refreshes the device list first. */
    @JvmStatic
    suspend fun findDevice(serialNumber: String, override: Boolean = false, caller: String? = null): DeviceInfo? =
        ApiCaller.findDevice(serialNumber, override, caller)
}
