// Stand-in for io.flutter.plugin.platform.PlatformViewsController2 (the Flutter embedding, an AAR Maven
// can't use): only the members the app calls, under the names it calls them by.
package io.flutter.plugin.platform;

import android.util.Log;
import android.view.View;
import unnamed.PlatformViewTouch;

/**
 * The second controller of Flutter's platform views (the views its newer hybrid composition shows), which
 * the platform-views dispatcher (MultiHandler2) asks first: a view id it knows is handled through
 * viewCallback, any other id by the classic controller. The stand-in engine registers no platform-view
 * factory, so this controller never creates a view: no id is known to it, f gives null, and viewCallback
 * treats every id as unknown (refusing or logging, as for an id of no view). listenerHolder keeps the
 * accessibility bridge the views' events would go through.
 */
public class PlatformViewsController2 {
    private static final String TAG = "PlatformViewsController2";

    public final ViewCallback viewCallback = new ViewCallback();
    public final ListenerHolder listenerHolder = new ListenerHolder();

    /** The platform view of viewId, or null: this controller holds none. */
    public View f(int viewId) {
        return null;
    }

    /** Drops the accessibility bridge. */
    public void n() {
        listenerHolder.listener = null;
    }

    /** Holds the accessibility bridge of the platform views. */
    public static final class ListenerHolder {
        public io.flutter.view.AccessibilityBridge listener;
    }

    /** The platform-views channel's calls about one of this controller's views. */
    public static final class ViewCallback {
        public void onViewChanged(int viewId, int direction) {
            throw new IllegalStateException("Trying to set direction: " + direction + " to an unknown platform view with id: " + viewId);
        }

        public void onViewEvent(PlatformViewTouch touch) {
            Log.e(TAG, "Sending touch to an unknown view with id: " + touch.viewId);
        }

        public void onViewReleased(int viewId) {
            Log.e(TAG, "Disposing unknown platform view with id: " + viewId);
        }

        public void onViewReset(int viewId) {
            throw new IllegalStateException("Trying to clear focus on an unknown view with id: " + viewId);
        }
    }
}
