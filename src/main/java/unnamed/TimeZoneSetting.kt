package unnamed

/** The time zone setting a device's settings source writes back (see DeviceApi.updateDeviceTimeZone). */
typealias TimeZoneSetting = UpdateDeviceTimeZoneRequest
