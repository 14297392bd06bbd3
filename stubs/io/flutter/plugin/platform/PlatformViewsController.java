// Stand-in for io.flutter.plugin.platform.PlatformViewsController (the Flutter embedding, an AAR Maven
// can't use): only the members the app calls, under the shrunk names it calls them by. This
// engine draws nothing and has no platform-view factories, so it never holds a platform view: every view id
// is unknown to it. The platform-views channel's requests are the app's own classes (package unnamed, which
// a stand-in can't name), so the channel handler I0 takes them as Object.
package io.flutter.plugin.platform;

import android.util.Log;
import android.view.View;

public class PlatformViewsController {
    private static final String TAG = "PlatformViewsController";

    /** Whether the Flutter side asked for software rendering of the platform views. */
    public boolean D0;
    /** Where the accessibility bridge of the platform views is kept. */
    public final AccessibilityEventsDelegate H = new AccessibilityEventsDelegate();
    /** The handler of the platform-views channel's calls. */
    public final ChannelHandler I0 = new ChannelHandler(this);

    /** The platform view of viewId; none here. */
    public View f(int viewId) {
        return null;
    }

    /** Whether viewId is shown through a virtual display; no view is. */
    public boolean l(int viewId) {
        return false;
    }

    /** Drops the accessibility bridge. */
    public void n() {
        H.a = null;
    }

    /** Holds the accessibility bridge that the platform views' events go through. */
    public static final class AccessibilityEventsDelegate {
        public io.flutter.view.AccessibilityBridge a;
    }

    /**
     * The platform-views channel's calls: creating a view fails, as for a view type no factory is
     * registered for; calls about a view are about an unknown view, and are refused or logged as Flutter does.
     */
    public static final class ChannelHandler {
        public final PlatformViewsController g;

        ChannelHandler(PlatformViewsController controller) {
            this.g = controller;
        }

        /** Creates a view shown by hybrid composition. */
        public void a(Object creationRequest) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: no platform view factory is registered");
        }

        /** Creates a view shown as a texture and returns its texture id. */
        public long h(Object creationRequest) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: no platform view factory is registered");
        }

        public void d(int viewId, int direction) {
            throw new IllegalStateException("Trying to set direction: " + direction + " to an unknown platform view with id: " + viewId);
        }

        /** Resizes a view; onComplete is never called for an unknown view. */
        public void e(Object resizeRequest, Object onComplete) {
            Log.e(TAG, "Resizing unknown platform view");
        }

        public void g(Object touch) {
            Log.e(TAG, "Sending touch to an unknown platform view");
        }

        public void k(int viewId, double top, double left) {
            Log.e(TAG, "Setting offset for unknown platform view with id: " + viewId);
        }

        public void m(int viewId) {
            Log.e(TAG, "Disposing unknown platform view with id: " + viewId);
        }

        public void o(int viewId) {
            throw new IllegalStateException("Trying to clear focus on an unknown view with id: " + viewId);
        }
    }
}
