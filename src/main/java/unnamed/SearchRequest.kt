package unnamed

/**
 * An open LAN discovery search (LanDeviceDiscovery.startSearch): its id, the device id it waits for
 * (null = any device), the clock time it expires at, and the callback given each matching device and the id.
 */
class SearchRequest(
    val id: String,
    val filter: String?,
    val expireAt: Long,
    val callback: (LanDeviceInfo, String) -> Unit,
)
