package unnamed;

import android.content.Context;
import android.util.SparseArray;

/**
 * The platform views shown for the Flutter side: each HostedView and its PlatformViewContainer under
 * the platform-view id, the context whose display density scales sent touches, and the tracker of
 * the real touch events.
 */
public final class HostedViewController {
    public final Context context;
    public final SparseArray<HostedView> views = new SparseArray<>();
    public final SparseArray<PlatformViewContainer> containers = new SparseArray<>();
    public final MotionEventTracker motionEventTracker = new MotionEventTracker();

    public HostedViewController(Context context) {
        this.context = context;
    }
}
