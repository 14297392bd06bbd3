/*
 * Passes gain, pitch, configuration and mute requests unchanged to a ControlHandle and returns the
 * future the handle gives back. The same handle goes to ForwardingControlBase and is also kept
 * here, so both layers act on one delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ForwardingController extends ForwardingControlBase {
    public final ControlHandle delegate;

    public ForwardingController(ControlHandle delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture adjustGain(float f) {
        return this.delegate.adjustGain(f);
    }

    @Override
    public final ListenableFuture adjustPitch(float f) {
        return this.delegate.adjustPitch(f);
    }

    @Override
    public final ListenableFuture applyConfig(DeviceMapSnapshot deviceMapSnapshot) {
        return this.delegate.applyConfig(deviceMapSnapshot);
    }

    @Override
    public final ListenableFuture setMuted(boolean z) {
        return this.delegate.setMuted(z);
    }
}
