package unnamed;

/**
 * What the registry knows of one camera: its current internal state.
 */
public final class CameraEntry {
    public volatile InternalState state;

    public CameraEntry(InternalState state) {
        this.state = state;
    }
}
