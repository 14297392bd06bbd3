/*
 * Immutable bundle of six boolean capability flags and a retry count, serialized with kotlinx
 * serialization and printed as JSON by toString.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class DeviceFlags {
    public static final DeviceFlagsCompanion Companion = new DeviceFlagsCompanion();
    public final boolean isLocked;
    public final boolean canStandby;
    public final boolean canPlayback;
    public final boolean canRecord;
    public final int retryCount;
    public final boolean canRotate;
    public final boolean syncEnabled;

    /**
     * Bit n of i marks field n as present. Absent booleans become false and an absent value
     * becomes 0. For example, i = 17 keeps isLocked and retryCount and clears the rest.
     */
    public DeviceFlags(int i, boolean isLocked, boolean canStandby, boolean canPlayback, boolean canRecord, int retryCount, boolean canRotate, boolean syncEnabled) {
        // No bit is required here, so any mask is accepted: i = 0 gives all flags false with
        // retryCount 0, and i = 127 (bits 0 to 6) keeps every argument.
        if ((i & 1) == 0) {
            this.isLocked = false;
        } else {
            this.isLocked = isLocked;
        }
        if ((i & 2) == 0) {
            this.canStandby = false;
        } else {
            this.canStandby = canStandby;
        }
        if ((i & 4) == 0) {
            this.canPlayback = false;
        } else {
            this.canPlayback = canPlayback;
        }
        if ((i & 8) == 0) {
            this.canRecord = false;
        } else {
            this.canRecord = canRecord;
        }
        if ((i & 16) == 0) {
            this.retryCount = 0;
        } else {
            this.retryCount = retryCount;
        }
        if ((i & 32) == 0) {
            this.canRotate = false;
        } else {
            this.canRotate = canRotate;
        }
        if ((i & 64) == 0) {
            this.syncEnabled = false;
        } else {
            this.syncEnabled = syncEnabled;
        }
    }

    @Override
    public final String toString() {
        // Encodes this object with the default Json configuration and Companion.serializer(), so
        // the text follows that serializer's field names and its handling of defaults.
        Json jsonCodec = Json.Default;
        jsonCodec.getClass();
        return jsonCodec.encodeToString(Companion.serializer(), this);
    }
}
