package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.DeviceFirmwareVersion.
 * DeviceFirmwareVersionSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceFirmwareVersion {
    public final String name;
    public final int code;
    public final String displayName;
    public final String changelog;

    /**
     * The form DeviceFirmwareVersionSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public DeviceFirmwareVersion(int bitMask, String name, int code, String displayName, String changelog) {
        if ((bitMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, DeviceFirmwareVersionSerializer.INSTANCE.getDescriptor());
        }
        this.name = (bitMask & 1) != 0 ? name : null;
        this.code = (bitMask & 2) != 0 ? code : 0;
        this.displayName = (bitMask & 4) != 0 ? displayName : null;
        this.changelog = (bitMask & 8) != 0 ? changelog : null;
    }
}
