// Stand-in for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (CameraX, an AAR Maven can't
// use): the quirks of the device the app runs on. The stand-in carries none of CameraX's device model
// lists, so it reports a device without quirks.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class DeviceQuirks {
    private DeviceQuirks() {
    }

    /** The device's quirk of the given class, or null when the device doesn't have it. */
    public static <T extends Quirk> T get(Class<T> quirkClass) {
        return null;
    }
}
