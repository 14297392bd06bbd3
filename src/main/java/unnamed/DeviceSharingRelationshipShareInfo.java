package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.DeviceSharingRelationshipShareInfo.
 * DeviceShareInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceSharingRelationshipShareInfo {
    public final String shareId;
    public final long expireTimeAtMills;

    /**
     * The form DeviceShareInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public DeviceSharingRelationshipShareInfo(int seenMask, String shareId, long expireTimeAtMills) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DeviceShareInfoSerializer.INSTANCE.getDescriptor());
        }
        this.shareId = (seenMask & 1) != 0 ? shareId : null;
        this.expireTimeAtMills = (seenMask & 2) != 0 ? expireTimeAtMills : 0L;
    }
}
