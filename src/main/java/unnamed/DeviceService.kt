package unnamed

/**
 * The command service of one device (DeviceInfo.service): the object that carries a device's
 * control commands (reboot, lullabies, lights, PTZ, Wi-Fi, sensors, the relay's play ticket...).
 * AddDeviceCoroutine picks one per product type: fourth- and fifth-generation cameras get the cloud
 * client (DeviceCloudClient, through IoT); StreamEventHandler tells it apart from the others. The
 * commands are those DeviceCloudClient implements (BasicDeviceService, moved out of OutputPrefixType2,
 * lists the same ones); a service that does not implement one (an A4x device's DeviceChannel) answers
 * it unsupported.
 */
interface DeviceService {
    suspend fun addLullaby(lullaby: AddLullabyRequest, timeout: Long, waiter: ConfigBlock): Unit = unsupported(DeviceCommand.AddLullaby)
    suspend fun sendExposureCommand(command: FloatPoint, timeout: Long): Unit = unsupported(DeviceCommand.SendExposureCommand)
    suspend fun rtmpStreaming(command: TrackerConfig, timeout: Long): Unit = unsupported(DeviceCommand.RtmpStreaming)
    suspend fun upgradeSystem(command: UpgradeRequest, timeout: Long): Unit = unsupported(DeviceCommand.UpgradeSystem)
    suspend fun setSleepModeEnabled(command: SleepModeRequest, timeout: Long): Unit = unsupported(DeviceCommand.SetSleepModeEnabled)
    suspend fun sendPlugCommand(timeout: Long): Unit = unsupported(DeviceCommand.SendPlugCommand)
    suspend fun sendMotorCommand(command: MotorRequest, timeout: Long): Unit = unsupported(DeviceCommand.SendMotorCommand)
    suspend fun unlockDoor(timeout: Long): Unit = unsupported(DeviceCommand.UnlockDoor)
    suspend fun stopLullaby(timeout: Long): Unit = unsupported(DeviceCommand.StopLullaby)
    suspend fun sendLightCommand(command: LightRequest, timeout: Long): Unit = unsupported(DeviceCommand.SendLightCommand)
    suspend fun sendBuzzerCommand(command: BuzzerRequest, timeout: Long): Unit = unsupported(DeviceCommand.SendBuzzerCommand)
    suspend fun startSensorMonitor(config: SensorMonitorConfig): SensorMonitorStarted = unsupported(DeviceCommand.SubscribeProperties)
    suspend fun sendSmartLightCommand(command: SmartLightRequest, timeout: Long): Unit = unsupported(DeviceCommand.SendSmartLightCommand)
    suspend fun getWiFiList(timeout: Long): WiFiListResult = unsupported(DeviceCommand.GetWiFiList)
    suspend fun playLullaby(command: PlayLullabyRequest, timeout: Long): Unit = unsupported(DeviceCommand.PlayLullaby)
    suspend fun getPlayTicket(params: DeviceConfig, timeout: Long): PlayTicketResult = unsupported(DeviceCommand.GetPlayTicket)
    suspend fun listLullaby(timeout: Long): List<LullabyItem> = unsupported(DeviceCommand.ListLullaby)
    suspend fun stopSensorMonitor(): SensorMonitorStopped = unsupported(DeviceCommand.UnsubscribeProperties)
    suspend fun sendPtzCommand(command: IntRange, timeout: Long): Unit = unsupported(DeviceCommand.SendPtzCommand)
    suspend fun reboot(timeout: Long): Unit = unsupported(DeviceCommand.Reboot)
    suspend fun formatExternalStorage(timeout: Long): Unit = unsupported(DeviceCommand.FormatExternalStorage)
    suspend fun deleteLullaby(command: DeleteLullabyRequest, timeout: Long): DeleteLullabyResult = unsupported(DeviceCommand.DeleteLullaby)
    suspend fun getLullabyPlayState(query: PlayStateRequest, timeout: Long): Unit = unsupported(DeviceCommand.LullabyGetPlayState)
    suspend fun getSensorStatus(query: SensorStatusRequest, timeout: Long): SensorStatusResult = unsupported(DeviceCommand.GetSensorStatus)
    suspend fun changeWiFi(command: WiFiRequest, timeout: Long): Unit = unsupported(DeviceCommand.ChangeWiFi)
    suspend fun sendChannelCommand(command: ChannelCommand, timeout: Long): Unit = unsupported(DeviceCommand.SendChannelCMD)

    /** A command this service has no implementation for: always throws, naming the service and the command. */
    fun unsupported(command: DeviceCommand): Nothing =
        throw CloudException("[${this::class.simpleName}] No implementation for $this to ${command.name}!", 3)
}
