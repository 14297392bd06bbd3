package unnamed

/** The reason a remote user (the device) left the channel; the same enum as OfflineReason. */
typealias DeviceOfflineReason = OfflineReason
