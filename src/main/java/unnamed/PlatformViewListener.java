package unnamed;

import android.view.View;

/**
 * What the accessibility bridge asks of the platform views: c attaches the bridge, f gives the
 * view of an id (null when there is none), l says whether a view is shown through a virtual
 * display, n detaches the bridge.
 */
public interface PlatformViewListener {
    void c(io.flutter.view.AccessibilityBridge bridge);

    View f(int viewId);

    boolean l(int viewId);

    void n();
}
