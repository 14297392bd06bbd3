package unnamed;

import android.hardware.camera2.CameraManager;
import java.util.concurrent.Executor;

/**
 * Hands camera availability events to the wrapped callback on the given executor until it is
 * disabled; disabled is set under lock when the callback is unregistered.
 */
public final class AvailabilityBridge extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    public boolean disabled;
    private final Executor executor;
    private final CameraManager.AvailabilityCallback callback;

    public AvailabilityBridge(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    private boolean isDisabled() {
        synchronized (lock) {
            return disabled;
        }
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        if (!isDisabled()) {
            executor.execute(() -> callback.onCameraAvailable(cameraId));
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        if (!isDisabled()) {
            executor.execute(() -> callback.onCameraUnavailable(cameraId));
        }
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        if (!isDisabled()) {
            executor.execute(callback::onCameraAccessPrioritiesChanged);
        }
    }
}
