package unnamed;

/**
 * Owner that exposes its back-press dispatcher through getOnBackPressedDispatcher.
 */
public interface BackDispatcherOwner extends od6 {
    public gl7 getOnBackPressedDispatcher();
}
