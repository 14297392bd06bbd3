package unnamed

/**
 * One sensor DeviceCloudClient.startSensorMonitor watches: its name, the device property it reads,
 * and how a raw reading is turned into the value reported.
 */
class SensorSpec(
    @JvmField val name: String,
    @JvmField val key: DevicePropertyKey,
    @JvmField val convert: (Double) -> Any?,
) {
    override fun toString(): String = "SensorSpec(name=$name, key=$key)"
}
