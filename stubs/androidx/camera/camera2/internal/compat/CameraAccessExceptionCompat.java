// Stand-in for AndroidX CameraX camera2 (AAR, not used by Maven here): called members only.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/** A camera access failure with the reason code of the CameraAccessException it came from. */
public class CameraAccessExceptionCompat extends Exception {
    private final int reason;

    public CameraAccessExceptionCompat(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }

    public static CameraAccessExceptionCompat toCameraAccessExceptionCompat(CameraAccessException cameraAccessException) {
        return new CameraAccessExceptionCompat(cameraAccessException.getReason(), cameraAccessException);
    }
}
