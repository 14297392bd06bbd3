/*
 * Hands accessibility events raised by child views to the Flutter AccessibilityBridge held by an
 * AccessibilityHolder, passing along the anchor view given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

public final class AccessibilityFrameLayout extends FrameLayout {
    public final AccessibilityHolder provider;
    public final View anchorView;

    public AccessibilityFrameLayout(final Context context, final AccessibilityHolder provider, final View anchorView) {
        super(context);
        this.provider = provider;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean requestSendAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        final io.flutter.view.AccessibilityBridge bridge = this.provider.bridge;
        // The bridge is read again on every request, so a bridge set or cleared later takes
        // effect; while it is null the event is refused with false.
        return bridge != null && bridge.a(this.anchorView, view, accessibilityEvent);
    }
}
