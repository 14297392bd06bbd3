package unnamed

/**
 * The command service of one device (DeviceInfo.service): the object that carries a device's
 * control commands (reboot, lullabies, lights, PTZ, Wi-Fi, sensors, the relay's play ticket...).
 * AddDeviceCoroutine picks one per product type: fourth- and fifth-generation cameras get the cloud
 * client (DeviceCloudClient, through IoT); StreamEventHandler tells it apart from the others. The
 * commands are those DeviceCloudClient implements (OutputPrefixType2 lists the same ones).
 */
interface DeviceService {
    suspend fun addLullaby(lullaby: AddLullabyRequest, timeout: Long, waiter: ConfigBlock)
    suspend fun sendExposureCommand(command: FloatPoint, timeout: Long)
    suspend fun rtmpStreaming(command: TrackerConfig, timeout: Long)
    suspend fun upgradeSystem(command: UpgradeRequest, timeout: Long)
    suspend fun setSleepModeEnabled(command: SleepModeRequest, timeout: Long)
    suspend fun sendPlugCommand(timeout: Long)
    suspend fun sendMotorCommand(command: MotorRequest, timeout: Long)
    suspend fun unlockDoor(timeout: Long)
    suspend fun stopLullaby(timeout: Long)
    suspend fun sendLightCommand(command: LightRequest, timeout: Long)
    suspend fun sendBuzzerCommand(command: BuzzerRequest, timeout: Long)
    suspend fun startSensorMonitor(config: SensorMonitorConfig): SensorMonitorStarted
    suspend fun sendSmartLightCommand(command: SmartLightRequest, timeout: Long)
    suspend fun getWiFiList(timeout: Long): WiFiListResult
    suspend fun playLullaby(command: PlayLullabyRequest, timeout: Long)
    suspend fun getPlayTicket(params: DeviceConfig, timeout: Long): PlayTicketResult
    suspend fun listLullaby(timeout: Long): List<LullabyItem>
    suspend fun stopSensorMonitor(): SensorMonitorStopped
    suspend fun sendPtzCommand(command: IntRange, timeout: Long)
    suspend fun reboot(timeout: Long)
    suspend fun formatExternalStorage(timeout: Long)
    suspend fun deleteLullaby(command: DeleteLullabyRequest, timeout: Long): DeleteLullabyResult
    suspend fun getLullabyPlayState(query: PlayStateRequest, timeout: Long)
    suspend fun getSensorStatus(query: SensorStatusRequest, timeout: Long): SensorStatusResult
    suspend fun changeWiFi(command: WiFiRequest, timeout: Long)
    suspend fun sendChannelCommand(command: ChannelCommand, timeout: Long)
}
