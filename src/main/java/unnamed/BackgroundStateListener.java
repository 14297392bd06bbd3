package unnamed;

/**
 * Told when the app moves between foreground and background.
 */
public interface BackgroundStateListener {
    void onAppStateChanged(boolean isForeground);
}
