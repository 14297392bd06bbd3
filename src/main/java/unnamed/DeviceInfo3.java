/*
 * Serializable device description whose seven fields are all optional. It is built from a presence
 * mask, and each unset bit leaves its field null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceInfo3 {
    public static final DeviceInfo3Companion Companion = new DeviceInfo3Companion();
    public final String deviceId;
    public final String name;
    public final String model;
    public final String firmwareVersion;
    public final String serialNumber;
    public final String macAddress;
    public final Boolean online;

    public DeviceInfo3(int seen, String deviceId, String name, String model, String firmwareVersion, String serialNumber, String macAddress, Boolean online) {
        // Bits 1 through 64 map to the fields in declaration order and none is required, so seen 0
        // yields an all-null record. Example: seen 3 keeps deviceId and name, and seen 66 keeps
        // name and online.
        if ((seen & 1) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }

        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }

        if ((seen & 8) == 0) {
            this.firmwareVersion = null;
        } else {
            this.firmwareVersion = firmwareVersion;
        }

        if ((seen & 16) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }

        if ((seen & 32) == 0) {
            this.macAddress = null;
        } else {
            this.macAddress = macAddress;
        }

        if ((seen & 64) == 0) {
            this.online = null;
        } else {
            this.online = online;
        }

    }
}
