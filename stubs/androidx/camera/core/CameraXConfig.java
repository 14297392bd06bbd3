// Stand-in for androidx.camera.core.CameraXConfig (CameraX, an AAR Maven can't use): only the members
// the app calls.
package androidx.camera.core;

public final class CameraXConfig {
    /** Supplies the configuration CameraX starts with. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
