package unnamed

/**
 * What DeviceCloudClient.getSensorStatus returns: the device's serial number and the raw humidity
 * and temperature it reported (null where it reported none).
 */
class SensorStatusResult(
    @JvmField val id: String,
    @JvmField val humidity: Double?,
    @JvmField val temperature: Double?,
) {
    override fun toString(): String = "SensorStatusResult(id=$id, humidity=$humidity, temperature=$temperature)"
}
