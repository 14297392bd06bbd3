package unnamed

/** DeviceCloudClient.startSensorMonitor's reply: the monitor request was handled. */
class SensorMonitorStarted {
    override fun toString(): String = "SensorMonitorStarted"
}
