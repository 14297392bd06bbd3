package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Told of each completed capture, so a pending zoom (crop region) request can complete. */
public interface ZoomControl {
    void onCaptureCompleted(TotalCaptureResult result);
}
