package unnamed;

import androidx.lifecycle.LiveData;
import androidx.camera.core.ExposureState;
import androidx.camera.core.impl.CameraCaptureCallback;
import android.graphics.Rect;
import java.util.List;
import java.util.Set;

/**
 * What the app knows about one camera: its id, lens facing, rotation, sensor area, flash, zoom,
 * torch and exposure state, supported sizes and features. ForwardingCameraInfo passes every query
 * on to another instance.
 */
public interface ClockSource {
    String getCameraIdentifier();

    Set getPhysicalCameraIds();

    int getSensorRotationDegrees();

    /** The rotation of the sensor output relative to the given display rotation, in degrees. */
    int getRotationDegrees(int relativeRotation);

    LiveData getCameraQuirks();

    Rect getSensorRect();

    LiveData getZoomState();

    void addListener(CameraCaptureCallback listener);

    /** The instance that does the work (itself unless it wraps another). */
    ClockSource getImplementation();

    int getLensFacingInt();

    Object getInternalCharacteristics();

    boolean hasFlashUnit();

    ExposureState getExposureState();

    List getSupportedSizes(int format);

    LiveData getTorchState();

    Set getSupportedCapabilities();

    Set getAvailableFeatures();
}
