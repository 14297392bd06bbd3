/*
 * Abstract base whose subclasses supply a root CameraFeature through buildRoot. Loading the class
 * constructs recorder, preview, stabilization and delay settings, and by default accepts admits
 * any source and clock.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class ComponentBase {
    static {
        new RecorderSettings();
        new PreviewSettings();
        new VideoStabilizationFeature(VideoStabilizationMode.PREVIEW);
        new DelaySettings();
    }

    public ComponentBase() {
        DeferredAction deferredAction = new DeferredAction(this, 25);
        LazyKt.lazy(deferredAction);
    }

    public abstract CameraFeature buildRoot();

    public boolean accepts(SourceInfo sourceInfo, ClockSource clockSource) {
        return true;
    }
}
