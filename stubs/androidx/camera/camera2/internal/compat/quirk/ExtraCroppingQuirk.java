// Stand-in for androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk (CameraX, an AAR Maven
// can't use): the quirk of devices whose camera crops some output sizes more than it reports. No member of
// it is called here.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraCroppingQuirk implements Quirk {
}
