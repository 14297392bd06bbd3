package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility node that clickable spans in its text act on.
 */
public final class AccessibilityOwner {
    public final AccessibilityNodeInfo node;

    public AccessibilityOwner(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
