package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A device as the device list API returns it (serial name com.netviewtech.sdk.http.api.devices.RawDeviceInfo), written
 * and read by RawDeviceInfoSerializer; fields in descriptor order. Elements 17, 22 and 23 had empty serial names in the
 * descriptor (one name for three elements, so 17 could never be read); they are named as their fields (requiredFlag,
 * optionalFlag, optionalValue: CHOSEN) and 17 is optional (false when absent). Optional fields
 * absent from the input are null, except enabled, which defaults to true.
 */
public final class RawDeviceInfo {
    public final int deviceID;
    public final String serialNumber;
    public final String deviceName;
    public final int ownerID;
    public final String ownerName;
    public final String ownerNickname;
    public final String ownerEmail;
    public final String currentFirmware;
    public final String newestFirmware;
    public final String timezone;
    public final String region;
    public final String webEndpoint;
    public final String doorBellBucket;
    public final String motionBucket;
    public final String motionThumbnailBucket;
    public final String iotEndpoint;
    public final String iotRegion;
    public final boolean requiredFlag;
    public final int groupId;
    public final String ability;
    public final String libVersion;
    public final Boolean rtsaAvailable;
    public final Boolean optionalFlag;
    public final String optionalValue;
    public final String ethMacAddress;
    public final String wifiMacAddress;
    public final String productCode;
    public final boolean enabled;

    /** Used by the serializer: bit i of seen marks element i of the descriptor as read. */
    public RawDeviceInfo(int seen, int deviceID, String serialNumber, String deviceName, int ownerID, String ownerName, String ownerNickname, String ownerEmail, String currentFirmware, String newestFirmware, String timezone, String region, String webEndpoint, String doorBellBucket, String motionBucket, String motionThumbnailBucket, String iotEndpoint, String iotRegion, boolean requiredFlag, int groupId, String ability, String libVersion, Boolean rtsaAvailable, Boolean optionalFlag, String optionalValue, String ethMacAddress, String wifiMacAddress, String productCode, boolean enabled) {
        if ((seen & 392219) != 392219) {
            PluginExceptionsKt.throwMissingFieldException(seen, 392219, RawDeviceInfoSerializer.INSTANCE.getDescriptor());
        }
        this.deviceID = deviceID;
        this.serialNumber = serialNumber;
        this.deviceName = (seen & 4) == 0 ? null : deviceName;
        this.ownerID = ownerID;
        this.ownerName = ownerName;
        this.ownerNickname = (seen & 32) == 0 ? null : ownerNickname;
        this.ownerEmail = (seen & 64) == 0 ? null : ownerEmail;
        this.currentFirmware = (seen & 128) == 0 ? null : currentFirmware;
        this.newestFirmware = (seen & 256) == 0 ? null : newestFirmware;
        this.timezone = (seen & 512) == 0 ? null : timezone;
        this.region = region;
        this.webEndpoint = webEndpoint;
        this.doorBellBucket = doorBellBucket;
        this.motionBucket = motionBucket;
        this.motionThumbnailBucket = motionThumbnailBucket;
        this.iotEndpoint = iotEndpoint;
        this.iotRegion = iotRegion;
        this.requiredFlag = requiredFlag;
        this.groupId = groupId;
        this.ability = (seen & 524288) == 0 ? null : ability;
        this.libVersion = (seen & 1048576) == 0 ? null : libVersion;
        this.rtsaAvailable = (seen & 2097152) == 0 ? null : rtsaAvailable;
        this.optionalFlag = (seen & 4194304) == 0 ? null : optionalFlag;
        this.optionalValue = (seen & 8388608) == 0 ? null : optionalValue;
        this.ethMacAddress = (seen & 16777216) == 0 ? null : ethMacAddress;
        this.wifiMacAddress = (seen & 33554432) == 0 ? null : wifiMacAddress;
        this.productCode = (seen & 67108864) == 0 ? null : productCode;
        this.enabled = (seen & 134217728) == 0 ? true : enabled;
    }

    public static KSerializer serializer() {
        return RawDeviceInfoSerializer.INSTANCE;
    }

    /** The key of the device in the device map (ApiCaller.devicesById): its serial number. */
    public String getDid() {
        return serialNumber;
    }

    /** The device's status in the list: whether it is enabled. */
    public boolean getStatus() {
        return enabled;
    }

    /** The firmware the device runs now. */
    public String getVersion() {
        return currentFirmware;
    }

    /** The device's product code. */
    public String getModel() {
        return productCode;
    }

    // What AddDeviceCoroutine reads of the record besides its fields (DeviceInfo's sortIndex, order, alarm,
    // address, ethIp, type and defaultValue, and whether the device sets its time zone itself). The device
    // list's record carries none of them (RawDeviceInfoSerializer's descriptor has no such element), so each
    // is null; CHOSEN: AddDeviceCoroutine seeds the time zone when autoTimezone is not true, as for a null flag.

    public Object getSortIndex() {
        return null;
    }

    public Object getOrder() {
        return null;
    }

    public Object getAlarm() {
        return null;
    }

    public Object getAddress() {
        return null;
    }

    public Object getType() {
        return null;
    }

    public Object getDefaultValue() {
        return null;
    }

    public Boolean getAutoTimezone() {
        return null;
    }

    /** The device's address for the signed-in user (its token and folder): the record carries none, so null. */
    public Object resolveAddress(String accessToken, String folder) {
        return null;
    }

    @Override
    public String toString() {
        return "RawDeviceInfo("
                + "deviceID=" + deviceID
                + ", " + "serialNumber=" + serialNumber
                + ", " + "deviceName=" + deviceName
                + ", " + "ownerID=" + ownerID
                + ", " + "ownerName=" + ownerName
                + ", " + "ownerNickname=" + ownerNickname
                + ", " + "ownerEmail=" + ownerEmail
                + ", " + "currentFirmware=" + currentFirmware
                + ", " + "newestFirmware=" + newestFirmware
                + ", " + "timezone=" + timezone
                + ", " + "region=" + region
                + ", " + "webEndpoint=" + webEndpoint
                + ", " + "doorBellBucket=" + doorBellBucket
                + ", " + "motionBucket=" + motionBucket
                + ", " + "motionThumbnailBucket=" + motionThumbnailBucket
                + ", " + "iotEndpoint=" + iotEndpoint
                + ", " + "iotRegion=" + iotRegion
                + ", " + "requiredFlag=" + requiredFlag
                + ", " + "groupId=" + groupId
                + ", " + "ability=" + ability
                + ", " + "libVersion=" + libVersion
                + ", " + "rtsaAvailable=" + rtsaAvailable
                + ", " + "optionalFlag=" + optionalFlag
                + ", " + "optionalValue=" + optionalValue
                + ", " + "ethMacAddress=" + ethMacAddress
                + ", " + "wifiMacAddress=" + wifiMacAddress
                + ", " + "productCode=" + productCode
                + ", " + "enabled=" + enabled + ")";
    }
}
