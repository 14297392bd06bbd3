package unnamed

/** A device's time zone setting as fetched from the server (see DeviceApi.getDeviceTimeZone). */
typealias RemoteSettingsResponse = GetDeviceTimeZoneResponse
