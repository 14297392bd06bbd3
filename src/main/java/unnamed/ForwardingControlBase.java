package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Passes every control call on to the handle it was built with; subclasses may change any call. */
public abstract class ForwardingControlBase implements ControlHandle {
    public final ControlHandle base;

    public ForwardingControlBase(ControlHandle base) {
        this.base = base;
    }

    @Override
    public ListenableFuture adjustGain(float value) {
        return base.adjustGain(value);
    }

    @Override
    public ListenableFuture adjustPitch(float value) {
        return base.adjustPitch(value);
    }

    @Override
    public ListenableFuture applyConfig(DeviceMapSnapshot config) {
        return base.applyConfig(config);
    }

    @Override
    public ListenableFuture setMuted(boolean muted) {
        return base.setMuted(muted);
    }
}
