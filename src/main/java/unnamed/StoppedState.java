package unnamed;

/**
 * State of a TrackWrapper after stop(); keeps the flag its running state carried.
 */
public final class StoppedState implements MutedState {
    public final boolean source;

    public StoppedState(boolean source) {
        this.source = source;
    }

    @Override
    public MutedState withMuted(boolean muted) {
        return new StoppedState(muted);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoppedState && ((StoppedState) other).source == this.source;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.source);
    }
}
