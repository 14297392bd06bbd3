// Stand-in for androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk (CameraX, an
// AAR Maven can't use): the quirk of devices whose preview is under-exposed while a video use case
// runs.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class PreviewUnderExposureQuirk implements Quirk {
}
