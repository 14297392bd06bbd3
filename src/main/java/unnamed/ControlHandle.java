package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls of a camera; each call completes its future when the camera has applied it. */
public interface ControlHandle {
    ListenableFuture adjustGain(float value);

    ListenableFuture adjustPitch(float value);

    ListenableFuture applyConfig(DeviceMapSnapshot config);

    ListenableFuture setMuted(boolean muted);
}
