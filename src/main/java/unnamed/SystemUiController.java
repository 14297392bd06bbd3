package unnamed;

/**
 * Follows the system UI of the activity's window; a change of its visibility is told to the Flutter side
 * through bridge (see SystemUiVisibilityListener).
 */
public final class SystemUiController {
    public final BridgeRegistry bridge;

    public SystemUiController(BridgeRegistry bridge) {
        this.bridge = bridge;
    }
}
