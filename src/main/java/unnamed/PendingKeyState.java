package unnamed;

/**
 * The state of a key press still in progress: its down time (null until one is recorded). Read by
 * KeyEventDispatchTask when it runs.
 */
public final class PendingKeyState {
    public volatile Long downTime;
}
