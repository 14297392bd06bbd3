package unnamed;

import android.hardware.camera2.CameraManager;
import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

/**
 * What a camera-manager ComponentHolder keeps beside the CameraManager: the handler the manager
 * calls back on, and one AvailabilityBridge per registered availability callback (guarded by the
 * map itself).
 */
public final class CameraManagerState {
    public final Handler handler;
    public final Map<CameraManager.AvailabilityCallback, AvailabilityBridge> callbacks = new HashMap<>();

    public CameraManagerState(Handler handler) {
        this.handler = handler;
    }
}
