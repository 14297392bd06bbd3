// Stand-in for androidx.camera.core.CameraUnavailableException (CameraX, an AAR Maven can't use): a camera
// could not be reached; reason is one of CameraX's CAMERA_* codes. Only what the app refers to.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    private final int reason;

    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }
}
