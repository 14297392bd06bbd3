// Stand-in for io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate (the Flutter embedding, an AAR
// Maven can't use): its members under the shrunk names the code calls (c attachAccessibilityBridge,
// f getPlatformViewById, l usesVirtualDisplay, n detachAccessibilityBridge).
package io.flutter.plugin.platform;

import android.view.View;

/**
 * What the accessibility bridge asks of the platform views: c attaches the bridge, f gives the
 * view of an id (null when there is none), l says whether a view is shown through a virtual
 * display, n detaches the bridge.
 */
public interface PlatformViewsAccessibilityDelegate {
    void c(io.flutter.view.AccessibilityBridge bridge);

    View f(int viewId);

    boolean l(int viewId);

    void n();
}
