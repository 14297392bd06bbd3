package unnamed

/**
 * A device's time zone setting as its time zone data source (RequestAdapter) caches it: whether the
 * time zone follows the device's location ([enabled]), the offset and the zone's name, as
 * DeviceApi.getDeviceTimeZone answers them. The fields are mutable because a submitted setting's
 * non-null fields are merged into the cached one.
 */
data class RemoteLimit(var enabled: Boolean?, var offset: Int?, var zone: String?)
