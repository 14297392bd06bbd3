package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import java.util.function.Consumer;

/**
 * Holds the consumer that receives each completed capture result.
 */
public final class CaptureListener {
    public final Consumer<TotalCaptureResult> listener;

    public CaptureListener(Consumer<TotalCaptureResult> listener) {
        this.listener = listener;
    }
}
