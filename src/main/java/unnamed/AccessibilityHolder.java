package unnamed;

/**
 * Holds the accessibility bridge that the accessibility events of views embedded in Flutter's content go
 * through; null while no bridge is attached.
 */
public final class AccessibilityHolder {
    public io.flutter.view.AccessibilityBridge bridge;
}
