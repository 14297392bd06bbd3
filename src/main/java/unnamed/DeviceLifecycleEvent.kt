package unnamed

/**
 * A device was created or updated from a device list: the device, the record or payload it was
 * built from, when that list was made, when the event happened, and why (e.g. "DeviceNodeUpdated").
 */
data class DeviceLifecycleEvent(
    val device: DeviceInfo,
    val payload: Any,
    val createdAt: Long,
    val timestamp: Long,
    val reason: String?,
)
