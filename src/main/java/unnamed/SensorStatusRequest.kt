package unnamed

/**
 * What DeviceCloudClient.getSensorStatus is asked for: the names of the sensors to read
 * (SensorReportContinuation passes the device's sensor records).
 */
class SensorStatusRequest(@JvmField val sensors: List<String>) {
    override fun toString(): String = "SensorStatusRequest(sensors=$sensors)"
}
