package unnamed;

/**
 * The starting (running) state of a TrackWrapper.
 */
public final class TrackStateValue extends RunningState {
    public TrackStateValue(boolean source) {
        super(source);
    }
}
