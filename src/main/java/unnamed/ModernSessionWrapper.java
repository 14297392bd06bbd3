package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/**
 * A capture session with the executor its callbacks run on; null where the platform takes an
 * executor itself (API 28 and up).
 */
public final class ModernSessionWrapper {
    public final CameraCaptureSession session;
    public final Executor executor;

    public ModernSessionWrapper(CameraCaptureSession session, Executor executor) {
        this.session = session;
        this.executor = executor;
    }
}
