package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Tests a completed capture result; true means the result is the one awaited.
 */
public interface CaptureResultPredicate {
    boolean matches(TotalCaptureResult totalCaptureResult);
}
