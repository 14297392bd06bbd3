package unnamed;

/**
 * The serializer of the RTMP stream settings, the first subclass of AbsDeviceRTMPStreamData
 * (ConfigPayload): the same object as ConfigPayloadSerializer.INSTANCE.
 */
public final class DeviceRtmpStreamSettingsSerializer {
    public static final ConfigPayloadSerializer INSTANCE = ConfigPayloadSerializer.INSTANCE;

    private DeviceRtmpStreamSettingsSerializer() {
    }
}
