// Stand-in for io.flutter.view.AccessibilityBridge (the Flutter embedding, an AAR Maven can't use): only the
// members the app calls, under the shrunk names it calls them by. This engine has no semantics tree, so its
// events name the root view (or a virtual node of it) and go out through the root view's parent.
package io.flutter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityBridge {
    /** The view that hosts Flutter's content and speaks for it to the accessibility services. */
    public final View a;
    private final AccessibilityManager accessibilityManager;

    public AccessibilityBridge(View rootAccessibilityView) {
        this.a = rootAccessibilityView;
        this.accessibilityManager =
                (AccessibilityManager) rootAccessibilityView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    private boolean enabled() {
        return accessibilityManager != null && accessibilityManager.isEnabled();
    }

    /**
     * An accessibility event of a view embedded in Flutter's content (a platform view, host) that child
     * asks to send: sent on through the root view; false when accessibility is off or it can't be sent.
     */
    public boolean a(View host, View child, AccessibilityEvent event) {
        if (!enabled()) {
            return false;
        }
        ViewParent parent = a.getParent();
        return parent != null && parent.requestSendAccessibilityEvent(a, event);
    }

    /** A new event of eventType whose source is the virtual node virtualViewId of the root view. */
    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    /** Sends eventType for the virtual node virtualViewId; nothing is sent while accessibility is off. */
    public void h(int virtualViewId, int eventType) {
        if (!enabled()) {
            return;
        }
        i(e(virtualViewId, eventType));
    }

    /** Sends event through the root view's parent; nothing is sent while accessibility is off. */
    public void i(AccessibilityEvent event) {
        if (!enabled()) {
            return;
        }
        ViewParent parent = a.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(a, event);
        }
    }
}
