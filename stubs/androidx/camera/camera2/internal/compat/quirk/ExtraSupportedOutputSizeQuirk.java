// Stand-in for androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk (CameraX, an
// AAR Maven can't use): the quirk of devices that support output sizes they don't list. No member of it
// is called here.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraSupportedOutputSizeQuirk implements Quirk {
}
