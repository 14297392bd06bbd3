package unnamed;

/**
 * The handler of the accessibility channel's messages as set on its channel: it keeps the accessibility
 * bridge that tooltips, announcements and tap, focus and long-press events go to.
 */
public final class BridgeHolder {
    public final io.flutter.view.AccessibilityBridge bridge;

    public BridgeHolder(io.flutter.view.AccessibilityBridge bridge) {
        this.bridge = bridge;
    }
}
