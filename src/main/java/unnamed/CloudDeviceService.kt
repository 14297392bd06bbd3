package unnamed

/**
 * The part of the cloud command service (DeviceCloudClient, which extends this) that
 * StreamEventHandler and BackgroundWorkLambda's connect task read: the device id it serves and
 * the last result code recorded for it. Moved out of DeviceCloudClient.
 */
abstract class CloudDeviceService(@JvmField val deviceId: String) : DeviceService {
    /**
     * Lullaby id of the last play command that was sent successfully (DeviceCloudClient.playLullaby),
     * or the error code of the device's last stream start (StreamEventHandler); null until then.
     */
    @JvmField var resultCode: Int? = null
}
