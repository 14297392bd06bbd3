package unnamed;

/**
 * The starting (running) state of a TrackWrapper.
 */
public final class TrackStateValue extends RunningState {
    public TrackStateValue(boolean source) {
        super(source);
    }

    @Override
    public final MutedState withMuted(boolean muted) {
        return new TrackStateValue(muted);
    }
}
