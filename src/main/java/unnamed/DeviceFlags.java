package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

/**
 * Serializable flag set in which every field is optional.
 */
@Serializable
public final class DeviceFlags {
    public static final DeviceFlagsCompanion Companion = new DeviceFlagsCompanion();
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final int value;
    public final boolean sixthFlag;
    public final boolean seventhFlag;

    /**
     * Bit n of i marks field n as present. Absent booleans become false and an absent value
     * becomes 0. For example, i = 17 keeps firstFlag and value and clears the rest.
     */
    public DeviceFlags(int i, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int value, boolean sixthFlag, boolean seventhFlag) {
        if ((i & 1) == 0) {
            this.firstFlag = false;
        } else {
            this.firstFlag = firstFlag;
        }
        if ((i & 2) == 0) {
            this.secondFlag = false;
        } else {
            this.secondFlag = secondFlag;
        }
        if ((i & 4) == 0) {
            this.thirdFlag = false;
        } else {
            this.thirdFlag = thirdFlag;
        }
        if ((i & 8) == 0) {
            this.fourthFlag = false;
        } else {
            this.fourthFlag = fourthFlag;
        }
        if ((i & 16) == 0) {
            this.value = 0;
        } else {
            this.value = value;
        }
        if ((i & 32) == 0) {
            this.sixthFlag = false;
        } else {
            this.sixthFlag = sixthFlag;
        }
        if ((i & 64) == 0) {
            this.seventhFlag = false;
        } else {
            this.seventhFlag = seventhFlag;
        }
    }

    /**
     * Renders the object as JSON through the shared codec, not as a field list.
     */
    @Override
    public final String toString() {
        Json jsonCodec = Json.Default;
        jsonCodec.getClass();
        return jsonCodec.encodeToString(Companion.serializer(), this);
    }
}
