package unnamed;

/**
 * Edits the desired side of a device shadow (MotionPropertyBinding's motion and floodlight timers): the
 * writer is handed the desired ErrorInfo and changes it in place. A shadow without a desired side is left
 * as it is, as the class's direct writes do.
 */
public final class SnapshotUpdates {
    private SnapshotUpdates() {
    }

    public static void update(Snapshot state, ConfigBlock writer) {
        ErrorInfo desired = state.pair.desired;
        if (desired != null) {
            writer.invoke(desired);
        }
    }
}
