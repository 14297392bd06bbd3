package unnamed;

import kotlin.UInt;

/** A device shadow's chime settings: shortcut time and chime type, unsigned ints, both optional (null when absent). */
public final class IoTDeviceChimeSettings {
    public UInt shortcutTime;
    public UInt type;

    public IoTDeviceChimeSettings() {
    }
}
