// Stand-in for androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
// (CameraX, an AAR Maven can't use): the quirk of devices that support surface combinations they don't
// list. No member of it is called here.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraSupportedSurfaceCombinationsQuirk implements Quirk {
}
