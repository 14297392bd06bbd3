/*
 * Wrapper that implements ClockSource by forwarding every call unchanged to another ClockSource
 * given at construction. Ten methods are final and always forward. Seven methods can be overridden
 * by subclasses to change selected answers: the two rotation queries, the identifier, quirks,
 * implementation, flash and torch queries. The wrapper keeps no state besides the delegate, so
 * each result reflects the delegate at call time.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.camera.core.ExposureState;
import androidx.camera.core.impl.CameraCaptureCallback;
import android.graphics.Rect;

import java.util.List;
import java.util.Set;

abstract public class ForwardingCameraInfo implements ClockSource {
    /**
     * Fixed at construction and never reassigned; it receives every call that a subclass does not
     * override.
     */
    public final ClockSource delegate;

    /**
     * The delegate is not checked for null, so a null delegate fails on the first forwarded call.
     */
    public ForwardingCameraInfo(ClockSource cameraInfo) {
        this.delegate = cameraInfo;
    }

    @Override
    public final Set getPhysicalCameraIds() {
        return this.delegate.getPhysicalCameraIds();
    }

    @Override
    public int getSensorRotationDegrees() {
        return this.delegate.getSensorRotationDegrees();
    }

    @Override
    public String getCameraIdentifier() {
        return this.delegate.getCameraIdentifier();
    }

    @Override
    public LiveData getCameraQuirks() {
        return this.delegate.getCameraQuirks();
    }

    @Override
    public final Rect getSensorRect() {
        return this.delegate.getSensorRect();
    }

    @Override
    public final LiveData getZoomState() {
        return this.delegate.getZoomState();
    }

    @Override
    public final void addListener(CameraCaptureCallback listener) {
        // Listeners are registered on the delegate, so this wrapper keeps no listener list of its
        // own.
        this.delegate.addListener(listener);
    }

    @Override
    public ClockSource getImplementation() {
        // Returns the delegate's implementation rather than this wrapper, so a caller that asks
        // for the implementation gets past this wrapper and its overrides.
        return this.delegate.getImplementation();
    }

    @Override
    public final int getLensFacingInt() {
        return this.delegate.getLensFacingInt();
    }

    @Override
    public int getRotationDegrees(int relativeRotation) {
        return this.delegate.getRotationDegrees(relativeRotation);
    }

    @Override
    public final Object getInternalCharacteristics() {
        return this.delegate.getInternalCharacteristics();
    }

    @Override
    public boolean hasFlashUnit() {
        return this.delegate.hasFlashUnit();
    }

    @Override
    public final ExposureState getExposureState() {
        return this.delegate.getExposureState();
    }

    @Override
    public final List getSupportedSizes(int format) {
        return this.delegate.getSupportedSizes(format);
    }

    @Override
    public LiveData getTorchState() {
        return this.delegate.getTorchState();
    }

    @Override
    public final Set getSupportedCapabilities() {
        return this.delegate.getSupportedCapabilities();
    }

    @Override
    public final Set getAvailableFeatures() {
        return this.delegate.getAvailableFeatures();
    }
}
