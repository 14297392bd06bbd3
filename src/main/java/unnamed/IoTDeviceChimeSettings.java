package unnamed;

import kotlin.UInt;

/** A device shadow's chime settings: shortcut time and chime type, unsigned ints, both optional (null when absent). */
public final class IoTDeviceChimeSettings {
    public UInt shortcutTime;
    public UInt type;

    public IoTDeviceChimeSettings() {
    }

    /** Settings holding the given values (MotionPropertyBinding creates one with a single value set). */
    public IoTDeviceChimeSettings(UInt shortcutTime, UInt type) {
        this.shortcutTime = shortcutTime;
        this.type = type;
    }
}
