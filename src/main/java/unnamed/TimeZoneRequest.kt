package unnamed

/** A time zone change sent with DeviceApi.updateDeviceTimeZone. */
typealias TimeZoneRequest = UpdateDeviceTimeZoneRequest
