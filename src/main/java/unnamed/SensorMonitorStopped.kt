package unnamed

/** DeviceCloudClient.stopSensorMonitor's reply: any running sensor streamer was stopped. */
class SensorMonitorStopped {
    override fun toString(): String = "SensorMonitorStopped"
}
