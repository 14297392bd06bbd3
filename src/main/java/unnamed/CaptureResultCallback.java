/*
 * Predicate that hands every capture result to the wrapped listener's consumer and always answers
 * false, so it observes results but never matches.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultCallback implements CaptureResultPredicate {
    public final CaptureListener captureListener;

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        this.captureListener.listener.accept(totalCaptureResult);
        return false;
    }

    public CaptureResultCallback(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }
}
