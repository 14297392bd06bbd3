package unnamed;

/**
 * The push parser's name for a low-battery notification's content (a DeviceEventNotification).
 */
public final class LowPowerNotification extends DeviceEventNotification {
    public static final Companion Companion = new Companion();

    public LowPowerNotification(String mediaImageUrl, String category, PayloadSource source, int type, long time, String deviceName, int deviceId, int power) {
        super(mediaImageUrl, category, source, type, time, deviceName, deviceId, power);
    }

    /** Companion of LowPowerNotification (no caller uses a member of it). */
    public static final class Companion {
    }
}
