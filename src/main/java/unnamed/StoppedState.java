package unnamed;

/**
 * State of a TrackWrapper after stop(); keeps the flag its running state carried.
 */
public final class StoppedState {
    public final boolean source;

    public StoppedState(boolean source) {
        this.source = source;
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
