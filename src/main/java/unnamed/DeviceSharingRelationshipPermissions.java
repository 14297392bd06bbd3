package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.DeviceSharingRelationshipPermissions.
 * DeviceSharingPermissionsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceSharingRelationshipPermissions {
    public final Boolean liveAndRecord;
    public final Boolean controlPtz;
    public final Boolean speakOnLive;
    public final Boolean viewEvents;
    public final Boolean viewPlaybacks;
    public final Boolean changeSettings;

    /**
     * The form DeviceSharingPermissionsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public DeviceSharingRelationshipPermissions(int seenMask, Boolean liveAndRecord, Boolean controlPtz, Boolean speakOnLive, Boolean viewEvents, Boolean viewPlaybacks, Boolean changeSettings) {
        if ((seenMask & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, DeviceSharingPermissionsSerializer.INSTANCE.getDescriptor());
        }
        this.liveAndRecord = (seenMask & 1) != 0 ? liveAndRecord : null;
        this.controlPtz = (seenMask & 2) != 0 ? controlPtz : null;
        this.speakOnLive = (seenMask & 4) != 0 ? speakOnLive : null;
        this.viewEvents = (seenMask & 8) != 0 ? viewEvents : null;
        this.viewPlaybacks = (seenMask & 16) != 0 ? viewPlaybacks : null;
        this.changeSettings = (seenMask & 32) != 0 ? changeSettings : null;
    }
}
