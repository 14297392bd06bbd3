package unnamed;

/**
 * State of a TrackWrapper that has not been stopped; source is the track's muted flag (MutedState), carried
 * over into its StoppedState.
 */
public abstract class RunningState implements MutedState {
    public final boolean source;

    public RunningState(boolean source) {
        this.source = source;
    }

    public final boolean getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((RunningState) other).source == this.source;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.source);
    }
}
