// Stand-in for androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat (AndroidX camera-camera2,
// an AAR): only the member the app calls. Wraps a platform CameraAccessException, keeping its message.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

public class CameraAccessExceptionCompat extends Exception {
    private CameraAccessExceptionCompat(CameraAccessException e) {
        super(e.getMessage(), e);
    }

    public static CameraAccessExceptionCompat toCameraAccessExceptionCompat(CameraAccessException e) {
        if (e == null) {
            throw new NullPointerException("cameraAccessException should not be null");
        }
        return new CameraAccessExceptionCompat(e);
    }
}
