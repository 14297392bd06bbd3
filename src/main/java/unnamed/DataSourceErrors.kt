package unnamed

/**
 * The failure a read-only device data source raises when asked to persist a value (RawDeviceInfoDataSource,
 * the OTA fetchers, the express-instruction source; the first commit calls it under several names): their
 * data is read from the cloud and never written back through them.
 */
object DataSourceErrors {
    @JvmStatic
    fun unsupportedWrite(source: DeviceDataSource<*>, device: DeviceInfo, value: Any?): Nothing =
        throw UnsupportedOperationException("${source.tag} does not persist data (device ${device.serialNumber}): $value")
}
