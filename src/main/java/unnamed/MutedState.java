package unnamed;

/**
 * A TrackWrapper's state value (RunningState or StoppedState) whose flag is the track's muted
 * flag: withMuted gives the same state with the flag set or cleared. MutedTrackSink's watchdog
 * (ConnectionPollTask) sets it while no frame arrives and clears it when frames come again.
 */
public interface MutedState {
    MutedState withMuted(boolean muted);
}
