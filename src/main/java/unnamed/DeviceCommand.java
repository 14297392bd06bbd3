package unnamed;

/** A command a device can be sent; a device kind without an implementation for one reports it unsupported. */
public enum DeviceCommand {
    AddLullaby,
    ChangeWiFi,
    DeleteLullaby,
    FormatExternalStorage,
    GetPlayTicket,
    GetSensorStatus,
    GetWiFiList,
    ListLullaby,
    LullabyGetPlayState,
    PlayLullaby,
    Reboot,
    RtmpStreaming,
    SendBuzzerCommand,
    SendChannelCMD,
    SendExposureCommand,
    SendLightCommand,
    SendMotorCommand,
    SendPlugCommand,
    SendPtzCommand,
    SendSmartLightCommand,
    SetSleepModeEnabled,
    StopLullaby,
    SubscribeProperties,
    UnlockDoor,
    UnsubscribeProperties,
    UpgradeSystem
}
