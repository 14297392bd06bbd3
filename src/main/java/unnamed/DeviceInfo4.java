package unnamed;

/**
 * An IoT device's record as the device store hands it out: identity (id, name, model, udid,
 * channel, key, token), whether it is enabled, whose it is expected to be, what it supports and
 * its firmware versions. RequestValidator turns it into a validated request, DeviceUtils tells its
 * generation from it, the relationship and share calls read its name and key.
 */
public final class DeviceInfo4 {
    public final String deviceId;
    public final String deviceName;
    public final String modelName;
    public final String model;
    public final String udid;
    public final int channel;
    public final String deviceKey;
    public final String token;
    public final boolean enabled;
    /** TRUE blocks requests for this device; null or FALSE does not. */
    public final Boolean overrideFlag;
    /** The user id the device is expected to belong to. */
    public final int expectedId;
    public final Boolean isSupportQuickWifi;
    public final boolean isSupportTHPNet;
    public final String versionString;
    /** TRUE when firmware details must not be applied for this device. */
    public final Boolean restricted;
    public final String firmwareVersion;
    public final String latestVersion;

    public DeviceInfo4(String deviceId, String deviceName, String modelName, String model, String udid, int channel,
            String deviceKey, String token, boolean enabled, Boolean overrideFlag, int expectedId,
            Boolean isSupportQuickWifi, boolean isSupportTHPNet, String versionString, Boolean restricted,
            String firmwareVersion, String latestVersion) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.modelName = modelName;
        this.model = model;
        this.udid = udid;
        this.channel = channel;
        this.deviceKey = deviceKey;
        this.token = token;
        this.enabled = enabled;
        this.overrideFlag = overrideFlag;
        this.expectedId = expectedId;
        this.isSupportQuickWifi = isSupportQuickWifi;
        this.isSupportTHPNet = isSupportTHPNet;
        this.versionString = versionString;
        this.restricted = restricted;
        this.firmwareVersion = firmwareVersion;
        this.latestVersion = latestVersion;
    }

    @Override
    public String toString() {
        return "DeviceInfo4(deviceId=" + deviceId + ", deviceName=" + deviceName + ", modelName=" + modelName
                + ", model=" + model + ", channel=" + channel + ", enabled=" + enabled + ")";
    }
}
